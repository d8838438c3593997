/*
 * A checked exception that Billing passes to listeners rather than throwing; code holds the
 * store's response code, which the message also includes.
 */
package lib.billing.error;

/** A store request failed with the store's response code. */
public class BillingError extends Exception {
    public final int code;

    public BillingError(int code, String message) {
        super("billing error " + code + ": " + message);
        this.code = code;
    }
}
