/*
 * Gives listeners that need neither callback an empty body to delegate to; both methods ignore the
 * listener and the uri and have no effect.
 */
package modules.app.screenshot.media.delete;

import android.net.Uri;

import app.media.delete.binding.DeleteMediaListener;

/**
 * The default bodies of DeleteMediaListener's optional callbacks: nothing to do.
 */
public final class DeleteMediaListenerDefaults {

    private DeleteMediaListenerDefaults() {
    }

    public static void removeMedia(DeleteMediaListener listener, Uri uri) {
    }

    public static void showMedia(DeleteMediaListener listener, Uri uri) {
    }
}
