package app.premium2;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;

/**
 * Shows a rewarded ad on a screen; setLifeCycleOwner makes it follow the screen's lifecycle.
 */
public interface RewardedAdPresenter extends ExtendedLifecycleObserver {
}
