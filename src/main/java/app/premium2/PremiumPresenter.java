/*
 * Premium presenter that adds a reward-expiry countdown to BasePremiumStatusPresenter. refresh
 * starts a single-thread scheduler running ExpiryChecker every second and then checks expiry in
 * the background. Ticks reach the view as remaining time, and expiry triggers a premium state
 * refresh through the presenter or falls back to FREE. stop tears the checker down and detaches
 * view and presenter, so refresh must run again to restart.
 */
package app.premium2;

import android.app.Activity;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lib.billing.sku.Sku;

public class PremiumPresenter extends BasePremiumStatusPresenter implements ExpiryChecker.ExpiryListener {

  public final RewardExpiry rewardExpiry;
  public final ExpiryChecker expiryChecker;

  public PremiumPresenter(final RewardExpiry rewardExpiry,
      final ExpiryChecker expiryChecker) {
    this.rewardExpiry = rewardExpiry;
    this.expiryChecker = expiryChecker;
    // Registering here means the checker reports to this presenter from its first run.
    expiryChecker.listener = this;
  }

  @Override public void startCheckout(Activity activity, Sku sku) {
    findPresenter().ifPresent(new StartCheckoutConsumer(activity, sku));
  }

  @Override public void refresh() {
    ExpiryChecker checker = this.expiryChecker;
    // Start the once-per-second expiry check only once
    if (checker.executor == null) {
      // Fixed-rate scheduling with zero delay runs the first check at once and then every second;
      // a non-null executor marks the scheduler as started, and stop clears it.
      checker.future = (checker.executor = Executors.newSingleThreadScheduledExecutor())
          .scheduleAtFixedRate(checker, 0L, 1L, TimeUnit.SECONDS);
    }
    d.h_2.c(new RewardExpiredCallable(rewardExpiry)).d(new ExpiryStatusContinuation(this));
  }

  @Override public void onExpiryTick(Duration timeRemaining) {
    findView().ifPresent(new ExpiryConsumer(timeRemaining));
  }

  @Override public void onExpired() {
    refreshPremiumState();
  }

  @Override public void restore() {
    findPresenter().ifPresent(RestoreConsumer.INSTANCE);
  }

  public final void refreshPremiumState() {
    final Optional<PremiumView> presenter = findPresenter();
    if (presenter.isPresent()) {
      presenter.get().refresh();

    } else {
      // With no presenter to refresh, the view is told FREE status directly.
      findView().ifPresent(FreeStatusConsumer.INSTANCE);
    }
  }

  @Override public void stop() {
    ExpiryChecker checker = this.expiryChecker;
    AtomicBoolean paused = checker.paused;
    paused.set(false);
    // The future is cancelled before the executor shuts down, and both fields are nulled so the
    // next refresh builds a fresh scheduler.
    Optional.ofNullable(checker.future).ifPresent(CancelFutureConsumer.INSTANCE);
    checker.future = null;
    o.a.a.d.l("thread is canceled");
    Optional.ofNullable(checker.executor).ifPresent(ShutdownExecutorConsumer.INSTANCE);
    checker.executor = null;
    o.a.a.d.l("scheduled service is shutdown");
    view = null;
    presenter = null;
  }
}
