/*
 * Renders the photo editor's current content to a bitmap and hands it to the caller's
 * OnSaveBitmap. The shared SaveSettings are built once and ask for cleared views, transparency,
 * and JPEG at quality 100. When the editor's filter surface is visible, a SaveFilterCallback is
 * installed on it and a render is requested, so the bitmap arrives asynchronously. Otherwise the
 * source image's bitmap goes to SaveAsBitmapCallback right away.
 */
package app.media.editor.binding;

import android.graphics.Bitmap;
import android.view.View;

import ja.burhanrashid52.photoeditor.ImageFilterView;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.SaveAsBitmapCallback;
import ja.burhanrashid52.photoeditor.SaveFilterCallback;
import ja.burhanrashid52.photoeditor.SaveSettings;

public class PhotoEditorBitmapSaver {

    public static final SaveSettings saveOptions;

    public final PhotoEditor photoEditor;

    static {
        SaveSettings.Builder builder = new SaveSettings.Builder();
        builder.setClearViewsEnabled(true);
        builder.setTransparencyEnabled(true);
        builder.setCompressFormat(Bitmap.CompressFormat.JPEG);
        builder.setCompressQuality(100);
        saveOptions = builder.build();
    }

    public PhotoEditorBitmapSaver(PhotoEditor photoEditor) {
        this.photoEditor = photoEditor;
    }

    public void saveBitmap(OnSaveBitmap callback) {
        // Wraps the caller's callback and forwards both outcomes unchanged.
        OnSaveBitmap listener = new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                callback.onBitmapReady(bitmap);
            }

            @Override
            public void onFailure(Exception exception) {
                callback.onFailure(exception);
            }
        };
        PhotoEditorView editorView = photoEditor.parentView;
        SaveAsBitmapCallback saveTask = new SaveAsBitmapCallback(photoEditor, saveOptions, listener);
        // Render through the filter surface while it is shown, otherwise save the plain image bitmap
        if (editorView.imageFilterView.getVisibility() == View.VISIBLE) {
            ImageFilterView filterView = editorView.imageFilterView;
            filterView.onSaveBitmap = new SaveFilterCallback(editorView, saveTask);
            // The callback and isSaveImage are both set before requestRender, so they are in place
            // when the render runs.
            filterView.isSaveImage = true;
            filterView.requestRender();
        } else {
            saveTask.onBitmapReady(editorView.imgSource.getBitmap());
        }
    }
}
