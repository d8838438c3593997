package app.screenshot.editor.ads;

import androidx.fragment.app.Fragment;

import app.commons.ads.AdLifecycleListener;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import app.premium.billing.ui.RewardedPresenterView;

import java.util.Optional;

/**
 * View side of an ad presenter that also receives ad lifecycle callbacks. It is used by
 * AdPresenterUtils.
 */
public interface AdPresenterView extends RewardedPresenterView, AdLifecycleListener {
    void reset();
    AdViewPresenter getAdPresenter();
    Optional<AdPresenter> getPresenterOptional();

    /** The screen (a fragment) as the owner its ad presenter lives with. */
    default ILifeCycleOwner createLifecycleOwner() {
        return new LifecycleOwnerAdapter((Fragment) this);
    }

    // Reward callbacks a screen may leave out.
    @Override
    default void reloadRewardAd() {
    }

    default void onRewardsExpiredPlaceholder() {
    }
}
