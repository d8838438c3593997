/*
 * Builds an e-mail compose intent from EmailOptions, always copying the recipients and subject and
 * adding the body only when it is set.
 */
package common.intent;

import android.content.Intent;
import android.net.Uri;

/** An ACTION_SENDTO mailto: intent, so only e-mail apps answer it. */
public class EmailIntentBuilder {

    public final EmailOptions options;

    public EmailIntentBuilder(EmailOptions options) {
        this.options = options;
    }

    public Intent build() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, options.recipients)
                .putExtra(Intent.EXTRA_SUBJECT, options.subject);
        // A null body leaves EXTRA_TEXT out entirely instead of storing a null extra; EXTRA_EMAIL
        // expects the recipients as a String array.
        return options.body == null ? intent : intent.putExtra(Intent.EXTRA_TEXT, options.body);
    }
}
