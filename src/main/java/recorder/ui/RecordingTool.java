/*
 * Base for floating recording tools: subclasses build a FloatingWindow in createTool, show
 * replaces any current window with a fresh one, and dismiss removes the window and clears the
 * reference. As a recording lifecycle listener, the tool also dismisses itself when recording
 * fails or stops.
 */
package recorder.ui;

import commons.android.recorder.RecordingFile;
import commons.recorder.LifecycleListener;
import commons.ui.window.FloatingWindow;

public abstract class RecordingTool implements LifecycleListener
{
  public FloatingWindow tool;

  public boolean isRunning()
  {
    // No window means not running, through the FALSE default.
    return (Boolean) com.google.common.base.Optional.fromNullable(tool)
      .transform(IsRunningFunction.INSTANCE)
      .or(Boolean.FALSE)
    ;
  }

  public abstract String getToolName();

  public abstract FloatingWindow createTool();

  public void show()
  {
    dismiss();

    timber.log.Timber.d("Displaying recording tool=%s", new Object[] {getClass().getSimpleName()});

    tool = createTool();
    tool.show();
  }

  public void dismiss()
  {
    if (tool != null)
    {
      tool.remove();
      tool = null;

      timber.log.Timber.d("Removed recordingTool=%s", new Object[] {getClass().getSimpleName()});
    }
  }

  @Override
  public void onFailed(final Throwable throwable) {
    dismiss();
  }

  @Override
  public void onStopped(final RecordingFile file) {
    dismiss();
  }
}
