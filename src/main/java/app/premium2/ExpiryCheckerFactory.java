/*
 * Provider that builds a new ExpiryChecker around a RewardExpiry fetched from the injected
 * provider on each get call.
 */
package app.premium2;

public final class ExpiryCheckerFactory implements i.a.a {

  public final i.a.a<RewardExpiry> rewardExpiryProvider;

  public ExpiryCheckerFactory(i.a.a<RewardExpiry> rewardExpiryProvider) {
    this.rewardExpiryProvider = rewardExpiryProvider;
  }

  @Override public Object get() {
    return new ExpiryChecker((RewardExpiry) this.rewardExpiryProvider.get());
  }
}
