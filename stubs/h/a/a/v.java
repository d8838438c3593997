// Stand-in for PhotoEditor's SaveSettings and its Builder (not served), shrunk names: a
// transparency, b clear views, c format, d quality.
package h.a.a;

import android.graphics.Bitmap;

public class v {

    public final boolean a, b;
    public final Bitmap.CompressFormat c;
    public final int d;

    public v(b_2 builder, Object unused) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
    }

    public static class b_2 {
        public boolean a, b;
        public Bitmap.CompressFormat c = Bitmap.CompressFormat.PNG;
        public int d = 100;
    }
}
