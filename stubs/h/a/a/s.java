// Stand-in for PhotoEditorView's filter save step (not served), shrunk name: the filtered bitmap
// becomes the source, the filter layer hides, then the save goes on.
package h.a.a;

import android.graphics.Bitmap;
import android.view.View;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class s implements k_2 {

    public final PhotoEditorView view;
    public final k_2 next;

    public s(PhotoEditorView view, k_2 next) {
        this.view = view;
        this.next = next;
    }

    @Override
    public void a(Bitmap bitmap) {
        view.f.setImageBitmap(bitmap);
        view.h_4.setVisibility(View.GONE);
        next.a(bitmap);
    }

    @Override
    public void b(Exception exception) {
        next.b(exception);
    }
}
