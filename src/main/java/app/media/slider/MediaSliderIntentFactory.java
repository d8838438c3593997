/*
 * Builds a VIEW intent aimed at MediaSliderActivity that carries the stored Uri and MIME type.
 * buildIntent creates the whole intent, while configureIntent writes the same action, data and
 * type into an intent handed in by the ActivityStarter base.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.media.slider.MediaSliderActivity;

public class MediaSliderIntentFactory extends ActivityStarter {
  public final Context context;
  public final Uri uri;
  public final String type;

  public MediaSliderIntentFactory(Context context, Uri uri, String type) {
    super(context);
    this.context = context;
    this.uri = uri;
    this.type = type;
  }

  @Override public Intent buildIntent() {
    return new Intent(context, MediaSliderActivity.class).setAction("android.intent.action.VIEW")
        .setDataAndType(uri, type);
  }

  @Override public void configureIntent(Intent intent, Context ctx) {
    // setDataAndType sets both in one call, because separate setData and setType calls would each
    // clear the other.
    intent.setAction("android.intent.action.VIEW").setDataAndType(uri, type);
  }
}
