/*
 * Applies BindActivityFunction to the fragment's binding activity through
 * CaptureServiceBindingActivity, logging any failure instead of passing it on.
 */
package app.media.grid.actions;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

public final class BindServiceRunnable implements Runnable {

  public final CapturedMediaFragment fragment;

  public BindServiceRunnable(CapturedMediaFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void run() {
    // Catching Throwable keeps any failure during binding from escaping run(), so the thread that
    // runs this sees no exception.
    try {
      CaptureServiceBindingActivity.applyToBindingActivity(fragment, new BindActivityFunction(fragment));
    } catch (Throwable e) {
      timber.log.Timber.e(e);
    }
  }
}
