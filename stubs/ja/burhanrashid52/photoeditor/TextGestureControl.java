// Stand-in for PhotoEditor's gesture control of an added text or emoji (not served; an anonymous
// class in the library).
package ja.burhanrashid52.photoeditor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TextGestureControl extends ImageGestureControl {

    public TextGestureControl(PhotoEditor editor, FrameLayout border, ImageView close, TextView textView, View view) {
        // textView and view are ignored here; the library's text control also opens long-pressed
        // text for editing.
        super(editor, border, close);
    }
}
