/*
 * Turns the photo editor's content into a saved image in two stages. PhotoEditorBitmapSaver first
 * produces the bitmap. A BitmapRenderTask then writes it on a background thread, and
 * SaveResultHandler reports the outcome. If rendering fails, the write is skipped and a
 * SaveFailedResult goes straight to the presenter's command channel.
 */
package app.media.editor.binding;

import android.graphics.Bitmap;

import app.screenshot.editor.factory.ImageWriter;

import app.common.mvvm.BaseViewModel;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * Renders the editor to a bitmap, then writes it with imageWriter.
 */
public class BitmapImageSaver implements ImageSaver {

    public final ImageWriter imageWriter;

    public BitmapImageSaver(ImageWriter imageWriter) {
        this.imageWriter = imageWriter;
    }

    @Override
    public void save(PhotoEditor photoEditor, SaveResultCallback callback) {
        new PhotoEditorBitmapSaver(photoEditor).saveBitmap(new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                bolts.Task.callInBackground(new BitmapRenderTask(BitmapImageSaver.this, bitmap))
                        .continueWith(new SaveResultHandler(callback));
            }

            @Override
            public void onFailure(Exception exception) {
                // The callback must be a PresenterResultCallback, since the cast reaches through
                // it to the presenter.
                BaseViewModel viewModel = ((PresenterResultCallback) callback).presenter;
                SaveFailedResult failure = new SaveFailedResult();
                viewModel.commands.send(failure);
            }
        });
    }
}
