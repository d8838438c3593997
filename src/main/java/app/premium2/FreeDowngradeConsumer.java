/*
 * Given a billing state event, switches a PremiumListener to FREE status only when the event's
 * connection result code is 3; any other code leaves the listener untouched.
 */
package app.premium2;

import java.util.function.Consumer;

import lib.billing.state.BillingStateEvent;

public final class FreeDowngradeConsumer implements Consumer {

  public final BillingStateEvent source;

  public FreeDowngradeConsumer(BillingStateEvent event) {
    this.source = event;
  }

  @Override public final void accept(Object obj) {
    BillingStateEvent event = this.source;
    PremiumView.PremiumListener listener = (PremiumView.PremiumListener) obj;
    // The ternary yields 0 exactly when the code equals 3, so the condition reads as code == 3.
    if ((event.connection.result.code != 3 ? 1 : 0) == 0) {
      listener.onStatusChanged(PremiumStatus.FREE);
    }
  }

  @Override public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
