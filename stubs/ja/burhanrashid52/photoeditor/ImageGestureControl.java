// Stand-in for PhotoEditor's gesture control of an added image (not served; an anonymous class in
// the library): a tap shows or hides the border and the close button.
package ja.burhanrashid52.photoeditor;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageGestureControl implements MultiTouchListener.OnGestureControl {

    public final FrameLayout border;
    public final ImageView close;

    public ImageGestureControl(PhotoEditor editor, FrameLayout border, ImageView close) {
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
