/*
 * Builds a share intent from uris and a MIME type, then opens it in the system chooser.
 */
package common.ui.share;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** Shares media uris through the system chooser: one uri as ACTION_SEND, several as ACTION_SEND_MULTIPLE. */
public class ShareMediaAction {

    public final ArrayList<Uri> uris;
    public final String type;

    public ShareMediaAction(ArrayList<Uri> uris, String type) {
        this.uris = uris;
        this.type = type;
    }

    public Intent createIntent() {
        // Exactly one uri uses ACTION_SEND with a single EXTRA_STREAM; any other count, zero
        // included, uses ACTION_SEND_MULTIPLE with the whole list.
        Intent intent = uris.size() == 1
                ? new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.get(0))
                : new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The read-grant flag lets the receiving app open content uris it would otherwise have no
        // access to.
        return intent.setType(type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public void launch(Fragment fragment) {
        // A null title leaves the chooser with its default title.
        fragment.startActivity(Intent.createChooser(createIntent(), null));
    }
}
