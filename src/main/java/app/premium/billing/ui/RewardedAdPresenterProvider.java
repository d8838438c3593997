package app.premium.billing.ui;

import app.premium2.PremiumView;

public final class RewardedAdPresenterProvider implements i.a.a {
	public final i.a.a<PremiumView> presenterProvider;

	public RewardedAdPresenterProvider(i.a.a<PremiumView> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public Object get() {
		PremiumView presenter = presenterProvider.get();
		// Wraps the provided PremiumView in a new RecordingController on every get() call.
		return new RecordingController(presenter);
	}
}
