/*
 * Glide request listener that turns the outcome of loading the image into view actions on the edit
 * view model. A loaded bitmap becomes BitmapLoadedAction, and a failure becomes an error message
 * using the loading_media_failed_message string.
 */
package app.media.editor.binding;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tools.screenshot.R;

public class GlideLoadListener implements RequestListener
{
  public final MediaEditPresenter viewModel;

  public GlideLoadListener(MediaEditPresenter viewModel)
  {
    this.viewModel = viewModel;
  }

  @Override
  public boolean onResourceReady(Object bitmap, Object model, Target target, DataSource dataSource,
          boolean isFirstResource)
  {
    Bitmap nextBitmap = (Bitmap) bitmap;

    viewModel.actions.send(new BitmapLoadedAction(nextBitmap));

    // Returning true tells Glide the result was handled, so Glide does not set the resource on the
    // target itself.
    return true;
  }

  @Override
  public boolean onLoadFailed(
          GlideException exception,
          Object model,
          Target target,
          boolean isFirstResource)
  {
    ErrorMessageAction imageErrorAction = new ErrorMessageAction(R.string.loading_media_failed_message);
    viewModel.actions.send(imageErrorAction);
    // Returning true here likewise keeps Glide from passing the failure on to the target.
    return true;
  }
}
