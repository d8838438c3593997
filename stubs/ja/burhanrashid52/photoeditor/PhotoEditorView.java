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

    public final SourceView imgSource;
    public final ImageFilterView imageFilterView;
    public final BrushDrawingView brushDrawingView;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        // Only attrs go to RelativeLayout here; the library's view also loads its source image
        // from the photo_src attribute.
        super(context, attrs);
        imgSource = new SourceView(context);
        imgSource.setId(View.generateViewId());
        imgSource.setAdjustViewBounds(true);
        imageFilterView = new ImageFilterView(context);
        imageFilterView.setVisibility(GONE);
        brushDrawingView = new BrushDrawingView(context);
        addView(imgSource, layer(0));
        addView(imageFilterView, layer(imgSource.getId()));
        addView(brushDrawingView, layer(imgSource.getId()));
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
        return imgSource;
    }

    public void setFilterEffect(PhotoFilter effect) {
        imageFilterView.setVisibility(VISIBLE);
        imageFilterView.apply(imgSource.getBitmap(), effect);
    }

    /** The source image; getBitmap() gives its bitmap. */
    public static class SourceView extends ImageView {
        public SourceView(Context context) {
            super(context);
        }

        public Bitmap getBitmap() {
            Drawable drawable = getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            // Non-bitmap drawables are drawn into a new bitmap here, and a size of -1 becomes 1;
            // the library's getBitmap only casts to BitmapDrawable.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                    Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }
}
