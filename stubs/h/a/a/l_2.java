// Stand-in for PhotoEditor's gesture control of an added image (not served), shrunk name: a tap
// shows or hides the border and the close button.
package h.a.a;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class l_2 implements i_2.a {

    public final FrameLayout border;
    public final ImageView close;

    public l_2(o_2 editor, FrameLayout border, ImageView close) {
        this.border = border;
        this.close = close;
    }

    @Override
    public void onClick() {
        boolean selected = close.getVisibility() == View.VISIBLE;
        close.setVisibility(selected ? View.GONE : View.VISIBLE);
        border.setBackgroundColor(selected ? Color.TRANSPARENT : Color.LTGRAY);
    }
}
