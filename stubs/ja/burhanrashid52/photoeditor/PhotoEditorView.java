// Stand-in for ja.burhanrashid52.photoeditor.PhotoEditorView (PhotoEditor library, not served):
// the source image, the brush layer and the filter layer, drawn with Android's own classes.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PhotoEditorView extends RelativeLayout {

    public final SourceView f;
    public final h.a.a.g_2 h_4;
    public final h.a.a.c_2 brush;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        f = new SourceView(context);
        f.setId(View.generateViewId());
        f.setAdjustViewBounds(true);
        h_4 = new h.a.a.g_2(context);
        h_4.setVisibility(GONE);
        brush = new h.a.a.c_2(context);
        addView(f, layer(0));
        addView(h_4, layer(f.getId()));
        addView(brush, layer(f.getId()));
    }

    private static LayoutParams layer(int sourceId) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT, TRUE);
        if (sourceId != 0) {
            params.addRule(ALIGN_TOP, sourceId);
            params.addRule(ALIGN_BOTTOM, sourceId);
        }
        return params;
    }

    public ImageView getSource() {
        return f;
    }

    public void setFilterEffect(h.a.a.t effect) {
        h_4.setVisibility(VISIBLE);
        h_4.apply(f.c(), effect);
    }

    /** The source image; c() gives its bitmap. */
    public static class SourceView extends ImageView {
        public SourceView(Context context) {
            super(context);
        }

        public Bitmap c() {
            Drawable drawable = getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                    Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }
}
