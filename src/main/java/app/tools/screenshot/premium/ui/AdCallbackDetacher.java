/*
 * Bound to one presenter; accept removes whatever object it receives from
 * presenter.rewardedCallback.callbacks, letting a caller detach a callback it earlier added there.
 */
package app.tools.screenshot.premium.ui;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import java.util.function.Consumer;

/**
 * Takes an earlier rewarded-ad callback off the presenter's callbacks.
 */
public final class AdCallbackDetacher implements Consumer<Object> {
    public final PremiumStatusRewardedAdPresenter presenter;

    public AdCallbackDetacher(PremiumStatusRewardedAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object callback) {
        presenter.rewardedCallback.callbacks.remove(callback);
    }
}
