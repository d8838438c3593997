/*
 * View action carrying a saved image's Uri. When applied, it asks the view, which must be an
 * ImageSelectionListener, to open that image.
 */
package app.media.editor.binding;

import android.net.Uri;

import app.common.base.mvp.ViewAction;

public class SavedImageResult implements ViewAction {

    public final Uri uri;

    public SavedImageResult(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void applyTo(Object view) {
        ((ImageSelectionListener) view).openImage(uri);
    }
}
