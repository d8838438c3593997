package app.media.editor.binding;

import android.graphics.Bitmap;
import android.view.View;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class PhotoEditorBitmapSaver {

    /**
     * Built once and shared by every save. The output format is JPEG.
     */
    public static final h.a.a.v saveOptions;

    public final h.a.a.o_2 photoEditor;

    static {
        h.a.a.v.b_2 builder = new h.a.a.v.b_2();
        builder.b = true;
        builder.a = true;
        builder.c = Bitmap.CompressFormat.JPEG;
        builder.d = 100;
        saveOptions = new h.a.a.v(builder, null);
    }

    public PhotoEditorBitmapSaver(h.a.a.o_2 photoEditor) {
        this.photoEditor = photoEditor;
    }

    public void saveBitmap(h.a.a.k_2 callback) {
        h.a.a.o_2 photoEditor = this.photoEditor;
        h.a.a.v settings = saveOptions;
        // Forwards both success and failure to the caller's callback unchanged.
        h.a.a.k_2 listener = new h.a.a.k_2() {
            @Override
            public void a(Bitmap bitmap) {
                callback.a(bitmap);
            }

            @Override
            public void b(Exception exception) {
                callback.b(exception);
            }
        };
        PhotoEditorView editorView = photoEditor.c;
        // Both paths below end in this saveTask, so results reach the same listener either way.
        h.a.a.p saveTask = new h.a.a.p(photoEditor, settings, listener);
        // Render through the filter surface while it is shown, otherwise save the plain image bitmap
        if (editorView.h_4.getVisibility() == View.VISIBLE) {
            h.a.a.g_2 filterView = editorView.h_4;
            filterView.o = new h.a.a.s(editorView, saveTask);
            filterView.p = true;
            filterView.requestRender();
        } else {
            saveTask.a(editorView.f.c());
        }
    }
}
