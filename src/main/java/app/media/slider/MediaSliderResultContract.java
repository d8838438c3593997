/*
 * Starts the media slider with a mediaUri extra and turns the returned intent back into a
 * MediaSliderResult. mediaUri is shared mutable state: MediaSliderContract sets it just before
 * asking for the intent, so it must hold the wanted Uri when configureIntent runs.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.media.slider.MediaSliderResult;

import java.util.function.Predicate;

import java.util.Collections;

import lib.common.ViewUtils;
import lib.common.intent.ExtrasPredicate;
import lib.common.result.ActivityResultData;

public class MediaSliderResultContract extends ActivityStarter {

  public Uri mediaUri;

  public MediaSliderResultContract(Context ctx) {
    super(ctx);
  }

  @Override public void configureIntent(Intent intent, Context ctx) {
    intent.putExtra("mediaUri", this.mediaUri);
  }

  @Override public MediaSliderResult parseResult(int resultCode, Intent intent) {
    ActivityResultData result = null;
    Predicate<Intent> predicate = new ExtrasPredicate(Collections.singletonList("mediaSliderResult"));
    try {
      // Unwrapping happens only when the intent carries the mediaSliderResult extra. Without it,
      // or when unwrapping throws and the error is logged, the method returns null.
      if (predicate.test(intent)) {
        result = (ActivityResultData) org.parceler.Parcels.unwrap(intent.getParcelableExtra("mediaSliderResult"));
      }
    } catch (Exception e) {
      int i2 = 2 ^ 6;
      timber.log.Timber.e(e, "intent=%s", ViewUtils.describe(intent));
    }
    return (MediaSliderResult) result;
  }
}
