/*
 * Contract for a slider page: uri, mime type, video and playability flags, control visibility, a
 * playback intent builder, and ad operations that each return a Deferred.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import lib.common.async.Deferred;
import com.common.android.core.ui.list.ListItem;

/**
 * A list entry shown in the media slider; the ad operations each return a Deferred.
 */
public interface Slide extends ListItem {
  boolean isAdEnabled();
  Deferred<Object> showAd();
  Deferred<Object> loadAd();
  Deferred<Object> preloadAd();
  Uri getUri();
  String getMimeType();
  boolean isVideo();
  boolean isPlayable();
  Intent createIntent(Context context);
  boolean areControlsVisible();
}
