// Stand-in for PhotoEditor's ImageFilterView (not served; the library renders with GL), shrunk
// name: shows the source through a colour matrix; requestRender with p set hands the result to o.
package h.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;

public class g_2 extends ImageView {

    public k_2 o;
    public boolean p;
    private Bitmap filtered;

    public g_2(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void apply(Bitmap source, t effect) {
        filtered = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(effect.matrix));
        new Canvas(filtered).drawBitmap(source, 0, 0, paint);
        setImageBitmap(filtered);
    }

    public void requestRender() {
        if (p && o != null) {
            p = false;
            o.a(filtered);
        }
    }
}
