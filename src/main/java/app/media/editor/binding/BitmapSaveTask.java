/*
 * Background job that stores a bitmap as a new media entry and converts the outcome into a view
 * action. It creates a media file with a generated name through the presenter's repository and
 * writes the bitmap into the image store's collection via SaveBitmapTask. It then yields a
 * ShareImageResultHandler holding the resulting Uri.
 */
package app.media.editor.binding;

import android.graphics.Bitmap;
import android.net.Uri;

import common.naming.NameGenerator;

import lib.commons.android.kit.core.media.MediaCollection;
import lib.commons.android.kit.core.media.MediaFile;
import lib.commons.android.kit.core.media.store.ImageStore;
import lib.commons.android.kit.core.media.store.MediaOutput;
import lib.commons.android.kit.core.media.store.SaveBitmapTask;

import java.util.concurrent.Callable;

public final class BitmapSaveTask implements Callable {
    public final MediaEditPresenter presenter;
    public final Bitmap bitmap;

    public BitmapSaveTask(MediaEditPresenter presenter, Bitmap bitmap) {
        this.presenter = presenter;
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() {
        ImageSaveSuccessHandler result;
        try {
            MediaFile mediaFile = presenter.repository.createMedia(NameGenerator.newName(), true);
            // Each get on this supplier opens mediaFile through the presenter's repository;
            // MediaOutput receives it as the output source.
            StorageCopySupplier outputSupplier = new StorageCopySupplier(presenter, mediaFile);
            ImageStore imageStore = presenter.imageStore;
            MediaCollection collection;
            Uri uri = new SaveBitmapTask(imageStore.contentResolver, collection = imageStore.collection, bitmap,
                    new MediaOutput(mediaFile, collection, outputSupplier)).execute();
            result = new ShareImageResultHandler(uri);
        } catch (Throwable throwable) {
            timber.log.Timber.e(throwable);
            result = new SaveFailedResult();
        }
        return result;
    }
}
