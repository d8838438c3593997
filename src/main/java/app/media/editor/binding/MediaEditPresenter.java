/*
 * View model for the image edit screen that also acts as an ImageSaver. Saving is delegated to the
 * injected saver with a PresenterResultCallback pointing back here, so results arrive on this
 * model's command channel. Uris gathered in copiedImages are deleted from the image store's
 * collection in the background when the model is cleared.
 */
package app.media.editor.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import app.media.loading.FolderSettingsFactory;

import lib.commons.android.kit.core.media.store.DeleteImagesTask;
import lib.commons.android.kit.core.media.store.ImageStore;
import app.common.mvvm.BaseViewModel;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class MediaEditPresenter extends BaseViewModel implements ImageSaver {

    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final ImageStore imageStore;
    public final FolderSettingsFactory repository;
    public final Collection<Uri> copiedImages = new HashSet<>();
    public final ImageSaver saver;

    public MediaEditPresenter(ImageStore imageStore, Context context, FolderSettingsFactory repository, ImageSaver saver) {
        this.imageStore = imageStore;
        this.context = context;
        this.repository = repository;
        this.saver = saver;
    }

    @Override
    public void save(PhotoEditor photoEditor, SaveResultCallback callback) {
        // The caller's callback is ignored; results are always routed back through this presenter.
        saver.save(photoEditor, new PresenterResultCallback(this));
    }

    @Override
    public void onCleared() {
        // A snapshot list is handed to the background delete, so it does not iterate the live set.
        bolts.Task.callInBackground(new DeleteImagesTask(imageStore.collection, new ArrayList<>(copiedImages))::execute);
        timber.log.Timber.d("Deleted copiedImages=%s", copiedImages);
    }
}
