/*
 * Predicate that accepts a Purchase whose product id is in BillingPresenter.PREMIUM_SKUS, so
 * filtering a purchase list keeps only the premium ones.
 */
package app.premium2;

import java.util.function.Predicate;

import lib.billing.purchase.Purchase;

public final class ProductListPredicate implements Predicate {
  public static final ProductListPredicate INSTANCE = new ProductListPredicate();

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
    Purchase purchase = (Purchase) obj;
    return BillingPresenter.PREMIUM_SKUS.contains(purchase.productId);
  }
}
