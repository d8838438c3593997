/*
 * Registers a recording tools fragment with an activity's capture service observers, written as a
 * Function so it can be applied to whatever activity is passed in.
 */
package recorder.ui;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

/**
 * Raw type: apply takes Object and casts it, so any argument other than a
 * CaptureServiceBindingActivity throws ClassCastException.
 */
public final class AddToolsObserverFunction implements Function
{
  public final RecordingToolsFragment fragment;

  public AddToolsObserverFunction(final RecordingToolsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Adds the fragment to the activity's capture service observers. The null return exists only to
   * satisfy Function.
   */
  @Override public final Object apply(final Object activity)
  {
    ((CaptureServiceBindingActivity) activity)
      .addCaptureServiceObserver(fragment);

    return null;
  }
}
