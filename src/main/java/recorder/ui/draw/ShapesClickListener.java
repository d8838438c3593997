/*
 * Shapes button of the draw screen: it sets DRAW mode and opens a popup of menu_draw_shapes
 * anchored to the button.
 */
package recorder.ui.draw;

import android.view.View;
import android.widget.PopupMenu;

import com.byox.drawview.enums.DrawingMode;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

/**
 * Opens the shapes menu; the picked shape is set by DrawMenuItemListener.
 */
public final class ShapesClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    public ShapesClickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before the menu opens, so a shape picked from the menu is drawn even if the eraser
        // was active.
        activity.binding.drawView.setDrawingMode(DrawingMode.DRAW);
        PopupMenu menu = new PopupMenu(v.getContext(), v);
        menu.inflate(R.menu.menu_draw_shapes);
        // A new DrawMenuItemListener is made on each click.
        menu.setOnMenuItemClickListener(new DrawMenuItemListener(activity)::onMenuItemClick);
        menu.show();
    }
}
