/*
 * Holds the e-mail fields for EmailIntentBuilder. The body is fixed at construction, while
 * recipients and subject are assigned afterwards.
 */
package common.intent;

/** What an e-mail intent carries: recipients, subject and body. */
public class EmailOptions {

    public String[] recipients;
    public String subject;
    public final String body;

    public EmailOptions(String body) {
        this.body = body;
    }
}
