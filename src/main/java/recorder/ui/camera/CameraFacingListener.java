package recorder.ui.camera;

import android.view.View;
import com.otaliastudios.cameraview.controls.Facing;

public final class CameraFacingListener implements View.OnClickListener
{
  public final CameraRecordingTool tool;

  public CameraFacingListener(final CameraRecordingTool tool) {
    this.tool = tool;
  }

  /**
   * A facing whose ordinal is neither 0 nor 1 leaves the camera unchanged.
   */
  @Override public final void onClick(final View v)
  {
    final Facing current = tool.cameraView.getFacing();

    // toggle between the two facings by their declaration order
    switch (current.ordinal())
    {
      case 0:
        tool.cameraView.setFacing(Facing.FRONT);
        break;
      case 1:
        tool.cameraView.setFacing(Facing.BACK);
        break;
    }
  }
}
