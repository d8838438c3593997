/*
 * Predicate that accepts only the Sku whose id equals the fixed remove-ads recorder product id.
 * The comparison is exact and case-sensitive, and a Sku with a null id throws.
 */
package app.premium2;

import java.util.function.Predicate;

import java.util.Collection;

import lib.billing.sku.Sku;

public final class RemoveAdsSkuPredicate implements Predicate {

  public static final RemoveAdsSkuPredicate INSTANCE = new RemoveAdsSkuPredicate();

  @Override public Predicate and(Predicate predicate) {
    return Predicate.super.and(predicate);
  }

  @Override public Predicate negate() {
    return Predicate.super.negate();
  }

  @Override public Predicate or(Predicate predicate) {
    return Predicate.super.or(predicate);
  }

  @Override public final boolean test(Object obj) {
    Sku sku = (Sku) obj;
    Collection<String> premiumSkus = BillingPresenter.PREMIUM_SKUS;
    return sku.getId().equals("com.tools.screenshot.remove.ads.recorder");
  }
}
