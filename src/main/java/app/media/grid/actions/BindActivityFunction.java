/*
 * Registers the captured-media fragment as a capture-service observer on a binding activity,
 * packaged as a Function that is applied to that activity.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

public final class BindActivityFunction implements Function {

  public final CapturedMediaFragment fragment;

  public BindActivityFunction(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The argument must be a CaptureServiceBindingActivity or the cast throws; the null return
   * carries no result.
   */
  @Override public final Object apply(Object o) {
    final CaptureServiceBindingActivity activity = (CaptureServiceBindingActivity) o;
    activity.addCaptureServiceObserver(fragment);
    return null;
  }
}
