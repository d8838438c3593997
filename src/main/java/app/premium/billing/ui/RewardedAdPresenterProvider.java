package app.premium.billing.ui;

import app.premium2.PremiumView;

public final class RewardedAdPresenterProvider implements javax.inject.Provider {
	public final javax.inject.Provider<PremiumView> presenterProvider;

	public RewardedAdPresenterProvider(javax.inject.Provider<PremiumView> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public Object get() {
		PremiumView presenter = presenterProvider.get();
		// Wraps the provided PremiumView in a new PremiumStatusViewModel on every get() call.
		return new PremiumStatusViewModel(presenter);
	}
}
