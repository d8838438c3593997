package app.premium2;

import java.time.Duration;

/**
 * Empty ExpiryListener handlers; calling them has no effect.
 */
public final class PremiumNoOps {

  public static void onExpired(ExpiryChecker.ExpiryListener view) {
    // no-op
  }

  public static void onExpiryTick(ExpiryChecker.ExpiryListener view, Duration duration) {
    // no-op
  }

  // The image editor's names for the expiry tick and end.
  public static void onDurationChanged(Object view, Duration duration) {
  }

  public static void onPremiumUpdated(Object view) {
  }
}
