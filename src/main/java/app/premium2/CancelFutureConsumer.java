/*
 * Cancels a ScheduledFuture and interrupts its task if it is running; PremiumPresenter.stop
 * applies it to the expiry checker's future when one exists.
 */
package app.premium2;

import java.util.function.Consumer;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureConsumer implements Consumer {

  public static final CancelFutureConsumer INSTANCE = new CancelFutureConsumer();

  @Override public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }

  @Override public final void accept(Object obj) {
    ((ScheduledFuture) obj).cancel(true);
  }
}
