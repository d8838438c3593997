/*
 * Wraps ShareIntentBuilder with a factory method and a start method that builds the intent from
 * the fragment's context and launches it from that fragment.
 */
package app.library.android.commons.ui.share;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import lib.android.commons.core.common.share.ShareIntentBuilder;

/**
 * Shares one media uri through the system's share sheet, from a screen.
 */
public class ShareUriAction extends ShareIntentBuilder {

    public ShareUriAction(Uri uri) {
        super(uri);
    }

    public static ShareUriAction of(Uri uri) {
        return new ShareUriAction(uri);
    }

    public void start(Fragment fragment) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        fragment.startActivity(createIntent(fragment.requireContext()));
    }
}
