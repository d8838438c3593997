/*
 * Floating tool showing a live camera preview in a draggable square window near the top of the
 * screen. createTool inflates the camera layout, wires the click toggle, the drag-to-resize handle
 * and the facing switch, and keeps the CameraView, which show then opens and dismiss closes.
 */
package recorder.ui.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Range;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.tools.screenshot.R;

import lib.common.ViewUtils;
import app.common.unit.DimensionUnit;
import commons.ui.window.FloatingWindow;

import recorder.ui.DragTouchListener;
import recorder.ui.FloatingTool;
import recorder.ui.ResizeToggleListener;

public class CameraRecordingTool extends FloatingTool
{
  public CameraView cameraView;

  public CameraRecordingTool(Context context)
  {
    super(context);
  }

  @Override
  public FloatingWindow createTool()
  {
    // A 200dp square, converted to pixels for the window size.
    int toolSize = DimensionUnit.DP.toPx(200);

    View rootView = LayoutInflater.from(this.context)
      .inflate(R.layout.floating_camera, null, false);

    FloatingWindow.Builder builder = new FloatingWindow.Builder(this.context);
    builder.view = rootView;
    builder.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    builder.size = new Point(toolSize, toolSize);
    ResizeToggleListener resizeToggleListener = new ResizeToggleListener(this, rootView);
    builder.draggable = true;
    builder.clickable = true;
    builder.clickListener = resizeToggleListener;
    builder.closeListener = null;
    FloatingWindow window = builder.build();

    View resizeView = rootView.findViewById(R.id.resize_icon);
    DisplayMetrics dm = ViewUtils.getDisplayMetrics(this.context);
    int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
    int minSize = 240;

    // The resize range runs from 240 to the shorter screen side less 160, raised to 240 on small
    // screens; a 1080 by 2340 display gives 240 to 920.
    resizeView.setOnTouchListener(new DragTouchListener(window,
      new Range<>(minSize, Math.max(minSize, shortSide - 160))));

    window.rootView.findViewById(R.id.switch_icon)
      .setOnClickListener(new CameraFacingListener(this));

    cameraView = window.rootView.findViewById(R.id.camera_view);

    return window;
  }

  @Override
  public void show()
  {
    // super.show builds the window through createTool and sets cameraView, so the camera can only
    // be opened after it.
    super.show();

    cameraView.open();
  }

  @Override
  public void dismiss()
  {
    // Null before the first show; the camera is closed before the window is removed.
    if (cameraView != null) cameraView.close();

    super.dismiss();
  }
}
