/*
 * Applied to a PremiumListener, reports PREMIUM when the billing presenter finds a premium Sku in
 * the given list and FREE otherwise, so each call makes exactly one status callback.
 */
package app.premium2;

import java.util.function.Consumer;

import java.util.List;

public final class PremiumStatusConsumer implements Consumer {

  public final BillingPresenter billing;
  public final List skus;

  public PremiumStatusConsumer(BillingPresenter billingPresenter, List list) {
    this.billing = billingPresenter;
    this.skus = list;
  }

  @Override public final void accept(Object obj) {
    BillingPresenter premiumPresenter = this.billing;
    List list = this.skus;
    PremiumView.PremiumListener listener = (PremiumView.PremiumListener) obj;
    if (premiumPresenter.hasPremiumSku(list)) {
      listener.onStatusChanged(PremiumStatus.PREMIUM);
    } else {
      listener.onStatusChanged(PremiumStatus.FREE);
    }
  }

  @Override public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
