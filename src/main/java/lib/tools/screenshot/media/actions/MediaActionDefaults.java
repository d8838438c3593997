/*
 * Static defaults: a failed action shows a toast with the given message, and a changed media Uri
 * is ignored.
 */
package lib.tools.screenshot.media.actions;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import lib.common.ViewUtils;

/**
 * The default reactions of a media screen to its actions' outcome.
 */
public final class MediaActionDefaults {

    private MediaActionDefaults() {
    }

    public static void onMediaActionFailed(Fragment screen, int messageId) {
        // requireContext throws if the screen is no longer attached.
        ViewUtils.showToast(screen.requireContext(), messageId);
    }

    public static void onMediaChanged(Fragment screen, Uri uri) {
    }
}
