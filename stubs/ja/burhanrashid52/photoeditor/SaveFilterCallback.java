// Stand-in for PhotoEditorView's filter save step (not served; the callback inside saveFilter): the
// filtered bitmap becomes the source, the filter layer hides, then the save goes on.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;
import android.view.View;

public class SaveFilterCallback implements OnSaveBitmap {

    public final PhotoEditorView view;
    public final OnSaveBitmap next;

    public SaveFilterCallback(PhotoEditorView view, OnSaveBitmap next) {
        this.view = view;
        this.next = next;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        view.imgSource.setImageBitmap(bitmap);
        view.imageFilterView.setVisibility(View.GONE);
        next.onBitmapReady(bitmap);
    }

    @Override
    public void onFailure(Exception exception) {
        next.onFailure(exception);
    }
}
