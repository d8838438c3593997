/*
 * Wraps one response code in nested Connection and Result holders, so readers reach it as
 * event.connection.result.code. Every field is final and set once, in the constructor.
 */
package lib.billing.state;

/** The store connection's setup ended with a response code (BillingClient.BillingResponseCode). */
public class BillingStateEvent {
    public final Connection connection;

    public BillingStateEvent(int code) {
        this.connection = new Connection(new Result(code));
    }

    public static class Connection {
        public final Result result;

        public Connection(Result result) {
            this.result = result;
        }
    }

    public static class Result {
        public final int code;

        public Result(int code) {
            this.code = code;
        }
    }
}
