// Stand-in for PhotoEditor's OnSaveBitmap (not served), shrunk name: a = ready, b = failed.
package h.a.a;

import android.graphics.Bitmap;

public interface k_2 {
    void a(Bitmap bitmap);

    void b(Exception exception);
}
