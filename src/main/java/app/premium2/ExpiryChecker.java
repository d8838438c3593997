/*
 * Periodic task that compares the stored reward expiry with the current time and reports either
 * the time left or the expiry to its listener. PremiumPresenter sets itself as listener, owns the
 * executor and future fields, and schedules run once per second.
 */
package app.premium2;

import lib.common.ViewUtils;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class ExpiryChecker implements Runnable {

  public final RewardExpiry rewardExpiry;
  public final AtomicBoolean paused;

  public ExpiryListener listener;

  public ScheduledExecutorService executor;
  public ScheduledFuture<?> future;

  public ExpiryChecker(final RewardExpiry rewardExpiry) {
    this.paused = new AtomicBoolean(false);
    this.rewardExpiry = rewardExpiry;
  }

  @Override public void run() {
    // The check only runs while the flag is set
    if (paused.get()) {
      final ZonedDateTime now = ViewUtils.now();
      int i2 = 6 & 7;
      final Duration duration = Duration.between(now, rewardExpiry.getExpiryDate());
      // Example: an expiry 90 seconds ahead gives a duration of PT1M30S and a tick. An expiry now
      // or in the past gives zero or negative, so onExpired fires and the flag is cleared to stop
      // further reports.
      if (duration.isZero() || duration.isNegative()) {
        listener.onExpired();
        paused.set(false);
      } else {
        listener.onExpiryTick(duration);
      }
      o.a.a.d.a("premium status expiring in %s", duration);
    } else {
      o.a.a.d.l("thread is paused");
    }
  }

  public interface ExpiryListener {

    void onExpiryTick(Duration duration);

    void onExpired();
  }
}
