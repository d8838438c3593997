/*
 * Applied to a PremiumListener, finds the premium Sku in the given list, wraps it as a PremiumSku
 * and reports it as a one-element list; with no premium Sku it reports an error instead.
 */
package app.premium2;

import app.premium.billing.ui.PremiumSku;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Collections;
import java.util.List;

import lib.billing.sku.Sku;

public final class PremiumSkuLoader implements Consumer {

  public final BillingPresenter billing;
  public final List skus;

  public PremiumSkuLoader(BillingPresenter billingPresenter, List list) {
    this.billing = billingPresenter;
    this.skus = list;
  }

  @Override public final void accept(Object obj) {
    BillingPresenter premiumPresenter = this.billing;
    List list = this.skus;
    PremiumView.PremiumListener listener = (PremiumView.PremiumListener) obj;
    Optional<Sku> findPremiumSku = premiumPresenter.findPremiumSku(list);
    if (findPremiumSku.isPresent()) {
      PremiumSku billingSku = new PremiumSku(findPremiumSku.get());
      // When a configured Sku exists it goes to SelectedSkuConsumer along with billingSku before
      // onSkusLoaded runs. Without one, the list is still delivered.
      premiumPresenter.findConfiguredSku(list).ifPresent(new SelectedSkuConsumer(billingSku));
      listener.onSkusLoaded(Collections.singletonList(billingSku));
      return;
    }
    listener.onError(new RuntimeException("Could not find 4.99$ Sku!"));
  }

  @Override public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
