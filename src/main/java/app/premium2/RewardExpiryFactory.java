/*
 * Provider that creates a new RewardExpiry over the injected premium Preferences on each get call.
 */
package app.premium2;

import lib.common.prefs.Preferences;

public final class RewardExpiryFactory implements i.a.a {

  public final i.a.a<Preferences> premiumPreferencesProvider;

  public RewardExpiryFactory(i.a.a<Preferences> premiumPreferencesProvider) {
    this.premiumPreferencesProvider = premiumPreferencesProvider;
  }

  @Override public Object get() {
    return new RewardExpiry((Preferences) this.premiumPreferencesProvider.get());
  }
}
