/*
 * Click handler for a floating tool's window that toggles the resize handle on and off, showing
 * the camera facing switch with it only when the device has both front and back cameras.
 */
package recorder.ui;

import android.view.View;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.controls.Facing;

import com.tools.screenshot.R;

import lib.common.ViewUtils;

public final class ResizeToggleListener implements View.OnClickListener
{
  public final FloatingTool tool;
  public final View root;

  public ResizeToggleListener(FloatingTool tool, View root) {
    this.tool = tool;
    this.root = root;
  }

  @Override public final void onClick(View v)
  {
    // Any state other than VISIBLE, INVISIBLE or GONE alike, counts as hidden and flips to shown.
    final boolean resizeVisible = !(root.findViewById(R.id.resize_icon).getVisibility() == View.VISIBLE);

    ViewUtils.setVisible(root.findViewById(R.id.resize_icon), resizeVisible);

    final View switchToolView = root.findViewById(R.id.switch_icon);
    // the facing switch is only offered when both front and back cameras exist
    final boolean switchToolVisible = resizeVisible
      && CameraUtils.hasCameraFacing(root.getContext(), Facing.FRONT)
      && CameraUtils.hasCameraFacing(root.getContext(), Facing.BACK);

    ViewUtils.setVisible(switchToolView, switchToolVisible);
  }
}
