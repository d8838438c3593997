/*
 * Contract for a premium status source. refresh, restore, stop and startCheckout are the core
 * actions, and the default methods map other names onto them: start and loadPremiumStatus to
 * refresh, resume to restore, release and clearState to stop, attachActivity to startCheckout.
 * Results come back through the PremiumListener passed to setListener.
 */
package app.premium2;

import android.app.Activity;

import app.premium.billing.ui.PremiumSku;

import java.time.Duration;

import java.util.List;

import lib.billing.sku.Sku;

public interface PremiumView {

  void refresh();

  void restore();

  void stop();

  void setListener(PremiumListener premiumListener);

  default void registerListener(PremiumListener premiumListener) {
    setListener(premiumListener);
  }

  /** Asks for the current status again (the listener hears it). */
  default void pause() {
    refresh();
  }

  void startCheckout(Activity activity, Sku sku);

  default void loadPremiumStatus() {
    refresh();
  }

  // The other names callers and implementers use for the same actions.
  default void start() {
    refresh();
  }

  default void resume() {
    restore();
  }

  default void release() {
    stop();
  }

  default void clearState() {
    stop();
  }

  default void attachActivity(Activity activity, Sku sku) {
    startCheckout(activity, sku);
  }

  /**
   * Receives status changes, remaining reward time, loaded Skus and errors.
   */
  interface PremiumListener {
    void onStatusChanged(PremiumStatus premiumStatus);

    void onRemainingTime(Duration duration);

    void onSkusLoaded(List<PremiumSku> list);

    void onError(Throwable error);
  }
}
