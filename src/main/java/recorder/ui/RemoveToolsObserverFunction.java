/*
 * Counterpart of AddToolsObserverFunction: applied to a CaptureServiceBindingActivity, it removes
 * the held fragment from that activity's capture service observers.
 */
package recorder.ui;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

/**
 * Raw Function, so the argument is cast and anything other than a CaptureServiceBindingActivity
 * throws ClassCastException.
 */
public final class RemoveToolsObserverFunction implements Function
{
  public final RecordingToolsFragment fragment;

  public RemoveToolsObserverFunction(final RecordingToolsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Removes the fragment from the activity's capture service observers. The null return exists
   * only to satisfy Function.
   */
  @Override public final Object apply(final Object activity)
  {
    ((CaptureServiceBindingActivity) activity)
      .removeCaptureServiceObserver(fragment);

    return null;
  }
}
