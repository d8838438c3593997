/*
 * Lets one screen object act as ad view, frame item listener and ad presenter at once. Empty
 * defaults cover the ad, premium, reward and expiry callbacks, so an implementor writes only the
 * members left abstract.
 */
package app.media.video.frames;

import com.tools.screenshot.common.ads.AdPresenter;

import java.util.List;

import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium2.PremiumStatus;
import app.screenshot.editor.ads.AdPresenterView;
import app.screenshot.editor.ads.AdViewPresenter;
import java.time.Duration;
import java.util.Optional;

/**
 * Combines the ad view and frame item callbacks; the frame extractor's ad presenter reacts only to
 * a long press, so the rest does nothing.
 */
public interface FrameExtractorContract extends AdPresenterView, FrameItemListener, AdPresenter {

    @Override
    default void onFrameUpdated(FrameItem item) {
    }

    @Override
    default void reset() {
    }

    @Override
    default AdViewPresenter getAdPresenter() {
        // The implementor is its own ad view presenter, so a caller asking for one gets this same
        // object back.
        return this;
    }

    @Override
    default Optional getPresenterOptional() {
        // An empty Optional says that no presenter is offered.
        return Optional.empty();
    }

    @Override
    default PremiumStatusViewModel getPresenter() {
        // No premium view model is given, so callers receive null here.
        return null;
    }

    @Override
    default void closeRewardAd() {
    }

    @Override
    default void onRewardExpired() {
    }

    @Override
    default void reloadRewardAd() {
    }

    @Override
    default void applyPurchase(PremiumStatus status) {
    }

    @Override
    default void showRewards(List rewards) {
    }

    @Override
    default void onExpiryTick(Duration duration) {
    }

    @Override
    default void onExpired() {
    }
}
