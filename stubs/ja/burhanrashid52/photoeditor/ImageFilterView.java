// Stand-in for PhotoEditor's ImageFilterView (not served; the library renders with GL): shows the
// source through a colour matrix; requestRender with isSaveImage set hands the result to onSaveBitmap.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;

public class ImageFilterView extends ImageView {

    public OnSaveBitmap onSaveBitmap;
    public boolean isSaveImage;
    private Bitmap filtered;

    public ImageFilterView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void apply(Bitmap source, PhotoFilter effect) {
        filtered = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(effect.matrix));
        new Canvas(filtered).drawBitmap(source, 0, 0, paint);
        setImageBitmap(filtered);
    }

    public void requestRender() {
        if (isSaveImage && onSaveBitmap != null) {
            isSaveImage = false;
            // The bitmap is handed over at once on the calling thread here; the library renders on
            // its GL thread and calls back later.
            onSaveBitmap.onBitmapReady(filtered);
        }
    }
}
