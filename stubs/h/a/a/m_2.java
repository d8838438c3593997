// Stand-in for PhotoEditor's gesture control of an added text or emoji (not served), shrunk name.
package h.a.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class m_2 extends l_2 {

    public m_2(o_2 editor, FrameLayout border, ImageView close, TextView textView, View view) {
        super(editor, border, close);
    }
}
