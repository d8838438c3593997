/*
 * Predicate that matches a Sku whose id equals the stored id, suited to narrowing a Sku collection
 * to one product.
 */
package app.premium2;

import java.util.function.Predicate;

import lib.billing.sku.Sku;

public final class IdEqualsPredicate implements Predicate {

  public final String id;

  public IdEqualsPredicate(String id) {
    this.id = id;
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
    String str = this.id;
    // equals is called on the Sku's id, so a Sku with a null id throws, while a null stored id
    // simply never matches.
    return ((Sku) obj).getId().equals(str);
  }
}
