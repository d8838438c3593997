package app.library.android.commons.ui.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Shares one media uri through the system's share sheet.
 */
public class ShareUriAction {

    public final Uri uri;

    public ShareUriAction(Uri uri) {
        this.uri = uri;
    }

    public static ShareUriAction of(Uri uri) {
        return new ShareUriAction(uri);
    }

    public Intent createIntent(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(context.getContentResolver().getType(uri))
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(send, null);
    }

    public void start(Fragment fragment) {
        fragment.startActivity(createIntent(fragment.requireContext()));
    }
}
