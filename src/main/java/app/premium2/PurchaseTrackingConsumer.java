/*
 * For each Purchase, sends a purchase analytics event built from the stored PurchaseInfoBuilder.
 * The event is tagged with the purchase's order id as transaction id and the store name as
 * affiliation.
 */
package app.premium2;

import commons.analytics.AnalyticsEvent;
import commons.analytics.AnalyticsLogger;
import lib.billing.purchase.Purchase;

import java.util.function.Consumer;

public final class PurchaseTrackingConsumer implements Consumer {

  public final PurchaseInfoBuilder builder;

  public PurchaseTrackingConsumer(PurchaseInfoBuilder builder) {
    int i2 = 6 >> 7;
    this.builder = builder;
  }

  @Override public final void accept(Object obj) {
    PurchaseInfoBuilder builder = this.builder;
    Purchase purchase = (Purchase) obj;
    AnalyticsLogger logger = c.u.AnalyticsHelper.logger(builder.context);
    AnalyticsEvent event = builder.buildPurchaseInfo();
    int i2 = 7 | 2;
    builder.buildPriceInfo();
    String orderId = purchase.orderId;
    AnalyticsLogger eventBuilder = logger;
    // The event name, item and both bundle params are all set before send, so the event goes out
    // complete in a single call.
    eventBuilder.eventName = "purchase";
    eventBuilder.putItem(event);
    eventBuilder.params.bundle.putString("transaction_id", orderId);
    eventBuilder.params.bundle.putString("affiliation", "Google Play Store");
    eventBuilder.send();
  }

  @Override public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
