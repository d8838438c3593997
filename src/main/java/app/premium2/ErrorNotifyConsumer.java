/*
 * Carries one BillingError and passes it to onError of the PremiumListener it is applied to; any
 * other object fails the cast.
 */
package app.premium2;

import java.util.function.Consumer;

import lib.billing.error.BillingError;

public final class ErrorNotifyConsumer implements Consumer {

  public final BillingError error;

  public ErrorNotifyConsumer(BillingError errorEvent) {
    this.error = errorEvent;
  }

  @Override public final void accept(Object obj) {
    BillingError errorEvent = this.error;
    ((PremiumView.PremiumListener) obj).onError(errorEvent);
  }

  @Override public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
