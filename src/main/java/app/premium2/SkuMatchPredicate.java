/*
 * Predicate that accepts a Purchase whose product id equals the id of the Sku held by the given
 * PurchaseInfoBuilder, so a purchase list can be narrowed to the product being tracked.
 */
package app.premium2;

import java.util.function.Predicate;

import java.util.Objects;

import lib.billing.purchase.Purchase;

public final class SkuMatchPredicate implements Predicate {

  public final PurchaseInfoBuilder builder;

  public SkuMatchPredicate(PurchaseInfoBuilder purchaseInfoBuilder) {
    this.builder = purchaseInfoBuilder;
  }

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
    PurchaseInfoBuilder purchaseInfoBuilder = this.builder;
    Purchase purchase = (Purchase) obj;
    // A missing builder fails here with a NullPointerException. Its sku must also be set, or getId
    // throws.
    Objects.requireNonNull(purchaseInfoBuilder);
    return purchase.productId.equals(purchaseInfoBuilder.sku.getId());
  }
}
