/*
 * Declares what a share screen must offer: a way to show the loaded arguments, a hook after a
 * share, access to its ad presenters and premium status view model, and callbacks for premium
 * timer, reward and ad events. ShareMediaViewModel reaches showMedia through its action queue.
 */
package lib.tools.screenshot.media.share;

import java.util.List;

import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium2.PremiumStatus;
import app.screenshot.editor.ads.AdPresenter;
import java.time.Duration;
import java.util.Optional;
import lib.tools.screenshot.common.ads.NativeAdPresenter;

/**
 * The share screen: the saved media, its native ad card, and what follows a share.
 */
public interface ShareMediaView {

    void showMedia(ShareMediaFragmentArgs args);

    void onMediaShareCompleted();

    NativeAdPresenter getNativeAdPresenter();

    Optional<AdPresenter> getAdPresenter();

    PremiumStatusViewModel getPremiumStatusViewModel();

    void loadAds();

    void showNativeAd();

    void onPremiumStatusChanged(PremiumStatus status);

    void onPremiumTimeLeft(Duration duration);

    void onPremiumTimeExpired();

    /**
     * The list is raw-typed, so its element type is not checked.
     */
    void onRewardOptionsLoaded(List items);

    void onRewardEarned();

    void onRewardedAdFailed();

    void onRewardedAdShown();

    void onAdClosed();

    void onAdClicked();

    void onAdOpened();
}
