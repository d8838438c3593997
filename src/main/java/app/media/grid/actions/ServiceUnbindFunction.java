/*
 * Removes the fragment from a binding activity's capture-service observers, undoing the
 * registration that BindActivityFunction makes.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

public final class ServiceUnbindFunction implements Function {

  public final CapturedMediaFragment fragment;

  public ServiceUnbindFunction(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The argument must be a CaptureServiceBindingActivity or the cast throws; the null return
   * carries no result.
   */
  @Override public final Object apply(Object o) {
    final CaptureServiceBindingActivity activity = (CaptureServiceBindingActivity) o;
    activity.removeCaptureServiceObserver(fragment);
    return null;
  }
}
