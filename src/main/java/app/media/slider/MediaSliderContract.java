/*
 * Activity result contract that stores the input Uri in the shared MediaSliderResultContract, lets
 * it build the launch intent, and reports whether the returned intent flags deleted media.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MediaSliderContract extends androidx.activity.result.contract.ActivityResultContract {

  public final MediaSliderResultContract resultContract;

  public MediaSliderContract(MediaSliderResultContract resultContract) {
    this.resultContract = resultContract;
  }

  @Override public Intent createIntent(Context ctx, Object input) {
    this.resultContract.mediaUri = (Uri) input;
    return resultContract.buildIntent();
  }

  @Override public Object parseResult(int resultCode, Intent intent) {
    // A null intent and a missing extra both yield false, and the result code is ignored.
    return intent != null && intent.getBooleanExtra("deletedMedia", false);
  }
}
