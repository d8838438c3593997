package app.screenshot.editor.ads;

import com.tools.screenshot.common.ads.AdPremiumStatusLoader;

import app.premium.billing.ui.RewardedPresenterView;

/**
 * Ad host that can refresh its ads and supplies the loader wired by AdLoaderBinder.
 */
public interface AdHost extends RewardedPresenterView {
    void refreshAds();
    AdPremiumStatusLoader getPremiumStatusLoader();
}
