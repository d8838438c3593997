/*
 * Supplies the image Uri for EditImageActivity by parsing the image_uri string from the activity's
 * args again on each call to get.
 */
package app.media.editor.binding;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.EditImageActivity;

import java.util.function.Supplier;

public final class ActivityUriSupplier implements Supplier
{
  public final EditImageActivity activity;

  public ActivityUriSupplier(EditImageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final Object get()
  {
    String uriString = activity.args.getImageUri();
    Uri imageUri = Uri.parse(uriString);
    return imageUri;
  }
}
