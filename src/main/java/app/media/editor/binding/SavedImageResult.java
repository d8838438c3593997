package app.media.editor.binding;

import android.net.Uri;

import lib.commons.android.kit.core.viewmodel.LifecycleObserver;

public class SavedImageResult implements LifecycleObserver {

    public final Uri uri;

    public SavedImageResult(Uri uri) {
        this.uri = uri;
    }

    /**
     * The view must implement ImageSelectionListener, which opens the saved URI.
     */
    @Override
    public void execute(Object view) {
        ((ImageSelectionListener) view).openImage(uri);
    }
}
