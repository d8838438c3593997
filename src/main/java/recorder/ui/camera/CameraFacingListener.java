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
   * A facing other than BACK and FRONT leaves the camera unchanged.
   */
  @Override public final void onClick(final View v)
  {
    final Facing current = tool.cameraView.getFacing();

    // toggle between the two facings
    switch (current)
    {
      case BACK:
        tool.cameraView.setFacing(Facing.FRONT);
        break;
      case FRONT:
        tool.cameraView.setFacing(Facing.BACK);
        break;
    }
  }
}
