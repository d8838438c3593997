package recorder.ui;

import android.view.View;

import com.tools.screenshot.R;

import commons.util.ViewUtils;

public final class ResizeToggleListener implements View.OnClickListener
{
  public final FloatingTool tool;
  public final View root;

  public ResizeToggleListener(FloatingTool tool, View root) {
    this.tool = tool;
    this.root = root;
  }

  /**
   * Each click flips the resize icon. The switch icon is hidden whenever the resize icon is
   * hidden, so both hide together.
   */
  @Override public final void onClick(View v)
  {
    final FloatingTool tool = this.tool;
    final View root = this.root;

    final boolean resizeVisible = !(root.findViewById(R.id.resize_icon).getVisibility() == View.VISIBLE);

    ViewUtils.setVisible(root.findViewById(R.id.resize_icon), resizeVisible);

    final View switchToolView = root.findViewById(R.id.switch_icon);
    // the facing switch is only offered when both front and back cameras exist
    final boolean switchToolVisible = resizeVisible
      && e.j.a.e_2.a(e.j.a.m.e_2.FRONT)
      && e.j.a.e_2.a(e.j.a.m.e_2.BACK);

    ViewUtils.setVisible(switchToolView, switchToolVisible);
  }
}
