/*
 * Supplier that returns repository.open for the given media file on each get call, the same
 * behaviour as StorageCopySupplier.
 */
package app.media.editor.binding;

import java.util.function.Supplier;

import lib.commons.android.kit.core.media.MediaFile;

public final class CopyFromStorageSupplier implements Supplier {
    public final MediaEditPresenter presenter;
    public final MediaFile storageRef;

    public CopyFromStorageSupplier(MediaEditPresenter presenter, MediaFile storageRef) {
        this.presenter = presenter;
        this.storageRef = storageRef;
    }

    @Override
    public final Object get() {
        return presenter.repository.open(storageRef);
    }
}
