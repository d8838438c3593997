/*
 * A Callable that decodes the picked image, creates a media file with a generated name and saves
 * the bitmap to the presenter's image store. It returns a MediaItem for the copy.
 * EditOptionType.IMAGE runs it on a background thread and passes the item on to LoadMediaAction.
 */
package app.media.editor.binding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import app.common.android.lib.core.media.MediaItem;
import common.naming.NameGenerator;
import lib.commons.android.kit.core.media.MediaFile;
import lib.commons.android.kit.core.media.store.ImageStore;
import lib.commons.android.kit.core.media.store.MediaOutput;
import lib.commons.android.kit.core.media.store.SaveBitmapTask;

/**
 * Copies a picked image into the app's images, for the editor to add to the one being edited;
 * the copy is deleted when the editor's view model is cleared.
 */
public final class CopyImageTask implements Callable<MediaItem> {

    public final MediaEditPresenter presenter;
    public final Uri imageUri;

    public CopyImageTask(MediaEditPresenter presenter, Uri imageUri) {
        this.presenter = presenter;
        this.imageUri = imageUri;
    }

    @Override
    public MediaItem call() throws IOException {
        Bitmap bitmap;
        // The input stream is closed before saving starts; an unreadable uri throws IOException
        // out of call.
        try (InputStream in = presenter.context.getContentResolver().openInputStream(imageUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        MediaFile file = presenter.repository.createMedia(NameGenerator.newName(), false);
        ImageStore store = presenter.imageStore;
        // The bitmap is written through the store's resolver into its collection; the MediaOutput
        // ties the new file to that collection.
        Uri copy = new SaveBitmapTask(store.contentResolver, store.collection, bitmap,
                new MediaOutput(file, store.collection, new CopyFromStorageSupplier(presenter, file))).execute();
        // The modification time is when the copy finished, in milliseconds, not the source image's
        // time.
        return new MediaItem(copy, MediaType.IMAGE, file.name, System.currentTimeMillis(), null);
    }
}
