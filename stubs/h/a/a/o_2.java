// Stand-in for PhotoEditor (ja.burhanrashid52.photoeditor, not served) under the shrunk name the
// code uses: f = added views, g = undone views, e = brush layer, c = the editor view.
package h.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tools.screenshot.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.List;

public class o_2 implements d_2 {

    public final PhotoEditorView c;
    public final c_2 e;
    public final List<View> f = new ArrayList<>();
    public final List<View> g = new ArrayList<>();

    public o_2(b_2 builder, Object unused) {
        c = builder.b;
        e = c.brush;
        e.q = this;
    }

    /** Adds an emoji as a movable text view. */
    public void b(String emoji) {
        e.setBrushDrawingMode(false);
        View view = d(a0.EMOJI);
        TextView textView = view.findViewById(R.id.tvPhotoEditorText);
        textView.setTextSize(56);
        textView.setText(emoji);
        i_2 listener = e();
        listener.o = new m_2(this, view.findViewById(R.id.frmBorder), view.findViewById(R.id.imgPhotoEditorClose), textView, view);
        view.setOnTouchListener(listener);
        c(view, a0.EMOJI);
    }

    public void c(View view, a0 type) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        c.addView(view, params);
        f.add(view);
    }

    /** Builds the view for an added text, emoji or image: a border, the content and a close button. */
    public View d(a0 type) {
        Context context = c.getContext();
        FrameLayout root = new FrameLayout(context);
        FrameLayout border = new FrameLayout(context);
        border.setId(R.id.frmBorder);
        border.setPadding(8, 8, 8, 8);
        View content;
        if (type == a0.IMAGE) {
            content = new ImageView(context);
            content.setId(R.id.imgPhotoEditorImage);
        } else {
            TextView text = new TextView(context);
            text.setTextColor(Color.BLACK);
            content = text;
            content.setId(R.id.tvPhotoEditorText);
        }
        border.addView(content);
        ImageView close = new ImageView(context);
        close.setId(R.id.imgPhotoEditorClose);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setVisibility(View.GONE);
        close.setOnClickListener(v -> {
            if (f.remove(root)) {
                c.removeView(root);
                g.add(root);
            }
        });
        root.addView(border);
        root.addView(close);
        return root;
    }

    public i_2 e() {
        return new i_2();
    }

    /** A brush stroke was added: it counts as an added view. */
    @Override
    public void f(c_2 brushView) {
        if (g.size() > 0) {
            g.remove(g.size() - 1);
        }
        f.add(brushView);
    }

    public static class b_2 {
        public final Context a;
        public final PhotoEditorView b;
        public boolean e;

        public b_2(Context context, PhotoEditorView view) {
            a = context;
            b = view;
        }
    }
}
