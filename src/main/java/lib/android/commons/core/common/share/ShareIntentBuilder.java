/*
 * Builds a chooser for sending one content Uri, and can wrap that chooser in a PendingIntent for
 * use from a notification.
 */
package lib.android.commons.core.common.share;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The share sheet for one media uri.
 */
public class ShareIntentBuilder {
    public final Uri uri;

    public ShareIntentBuilder(Uri uri) {
        this.uri = uri;
    }

    public static ShareIntentBuilder forUri(Uri uri) {
        return new ShareIntentBuilder(uri);
    }

    public Intent createIntent(Context context) {
        // The MIME type comes from the resolver, so it matches what the provider reports for the
        // Uri; the read grant lets the receiving app open the Uri.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(context.getContentResolver().getType(uri))
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title leaves the chooser with its default heading.
        return Intent.createChooser(send, null);
    }

    /** Started from a notification, so the share sheet gets a task of its own. */
    public PendingIntent createPendingIntent(Context context) {
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call share one PendingIntent, so the
        // latest call replaces the extras of earlier ones; FLAG_IMMUTABLE stops receivers from
        // changing it.
        return PendingIntent.getActivity(context, 0, createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
