/*
 * Main screen, tied to the capture service and to the premium status flow. onCreate gets the view
 * models, sets the layout, hands the rewarded ad presenter a lifecycle owner, and binds
 * PremiumStatusViewModel with this activity as its view. Status callbacks then reach
 * applyPurchase. Depending on the presenter's rewarded ad state, applyPurchase either asks for the
 * ad to be shown or loads a new one, and it always passes the status to any app open ad
 * controller. Lifecycle hooks start the service on resume, apply the connection consumer on start
 * and on connect, and refresh it on stop.
 */
package com.tools.screenshot.main;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;

import com.abatra.library.android.commons.update.AppUpdater;
import com.tools.screenshot.R;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import com.library.android.commons.core.lifecycle.LifecycleOwnerImpl;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import app.premium.PremiumTrialDialogConsumer;
import app.premium.RewardedAdCallbacks;
import app.premium.ServiceConnectionConsumer;
import app.premium.ServiceRefreshConsumer;
import app.premium2.PremiumStatus;
import app.premium2.PremiumNoOps;
import app.premium2.RewardedAdPresenter;
import app.tools.screenshot.premium.ui.AdCallbackDetacher;
import app.openad.AppOpenAdController;
import app.premium.billing.ui.AdExtractFunction;
import app.premium.billing.ui.ExpiryClickListener;
import app.premium.billing.ui.IsAdLoadedFunction;
import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium.billing.ui.RewardPresenterHooks;
import app.premium.billing.ui.RewardedAdCallback;
import app.premium.billing.ui.RewardedAdLoadedObserver;
import app.premium.billing.ui.RewardedPresenterView;
import app.tools.screenshot.premium.ui.ShowRewardedAdAction;
import com.google.android.material.transition.platform.MaterialSharedAxis;

import java.time.Duration;
import java.util.Optional;

import java.util.List;

public class MainActivity extends CaptureServiceBindingActivity implements RewardedPresenterView {

    public PremiumStatusViewModel rewardedAdController;
    public RewardedAdPresenter adPresenter;
    public RewardedAdCallbacks viewModel;

    public ViewModelFactory viewModelFactory;
    public AppUpdater appUpdater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, because window features have to be set before content
        // is added.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.X, true));
        super.onCreate(savedInstanceState);

        viewModel = viewModelFactory.get(this, RewardedAdCallbacks.class);
        androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_main);
        adPresenter.setLifeCycleOwner(createLifecycleOwner());

        rewardedAdController = viewModelFactory.get(this, PremiumStatusViewModel.class);
        // Once bound, the view model can call back into applyPurchase, showRewardedAd and the
        // expiry hooks.
        rewardedAdController.bind(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any Throwable from starting the service is logged as a warning, so onResume always goes
        // on to pause the session.
        try {
            startService(CaptureService.createIntent(this).setAction("ACTION_START_ON_RESUME"));
        } catch (Throwable t) {
            timber.log.Timber.w(t);
        }
        rewardedAdController.session.pause();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        // The same consumer also runs in onStart. Whichever of the two happens while the service
        // is available applies it, including when the binding is only ready after onStart.
        getCaptureService().ifPresent(new ServiceConnectionConsumer(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        getCaptureService().ifPresent(new ServiceConnectionConsumer(this));
    }

    @Override
    public void onStop() {
        // The refresh runs before super.onStop.
        getCaptureService().ifPresent(new ServiceRefreshConsumer(this));
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with request code 301 go to appUpdater. All other results go to the superclass.
        if (requestCode == 301) {
            appUpdater.onUpdateResult(resultCode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void reloadRewardAd() {
        RewardPresenterHooks.onStart(this);
    }

    @Override
    public void closeRewardAd() {
        RewardPresenterHooks.onPause(this);
    }

    @Override
    public void showRewards(List rewards) {
        RewardPresenterHooks.onRewards(this, rewards);
    }

    @Override
    public ILifeCycleOwner createLifecycleOwner() {
        // Each call wraps this activity in a new LifecycleOwnerImpl, so applyPurchase's several
        // calls each work on a separate instance.
        return new LifecycleOwnerImpl(this);
    }

    @Override
    public void onExpiryTick(Duration durationTillExpiry) {
        PremiumNoOps.onExpiryTick(this, durationTillExpiry);
    }

    @Override
    public void onRewardExpired() {
        // the premium presenter refreshes the status itself when the reward ends
        PremiumNoOps.onExpired(this);
    }

    @Override
    public void onExpired() {
        PremiumNoOps.onExpired(this);
    }

    @Override
    public void applyPurchase(PremiumStatus premiumStatus) {
        // There are three cases. If an ad is loaded, a ShowRewardedAdAction is sent. If there is
        // no ad, a new one is loaded. If an ad exists but has not loaded yet, nothing happens.
        if(premiumStatus.shouldShowRewardedAd()) {
            PremiumStatusRewardedAdPresenter presenter = (PremiumStatusRewardedAdPresenter) adPresenter;
            // A null rewardedAd maps to FALSE, so a missing ad falls through to the else branch.
            if ((Boolean) Optional.ofNullable(presenter.rewardedAd).map(IsAdLoadedFunction.INSTANCE).orElse(Boolean.FALSE)) {
                getPresenter().actions.send(new ShowRewardedAdAction());
            } else if (!Optional.ofNullable(presenter.rewardedAd).isPresent()) {
                // no rewarded ad yet: register a fresh callback and load one
                Optional.ofNullable(presenter.rewardedAdHandle).ifPresent(new AdCallbackDetacher(presenter));
                // The earlier handle, if any, has just been detached. The new callback becomes the
                // handle and joins the shared callback list.
                RewardedAdCallback callback = new RewardedAdCallback(presenter, this);
                presenter.rewardedAdHandle = callback;
                presenter.rewardedCallback.callbacks.add(callback);
                // The ad is created, tied to the lifecycle and observed before loadAd(), so
                // RewardedAdLoadedObserver sees every state change of the load.
                presenter.rewardedAd = presenter.adOwner.create(((LifecycleOwnerImpl) createLifecycleOwner()).getContext());
                ((LifecycleOwnerImpl) createLifecycleOwner()).getLifecycle().addObserver(presenter.rewardedAd);
                presenter.rewardedAd.adState.observe(((LifecycleOwnerImpl) createLifecycleOwner()).getLifecycleOwner(),
                        new RewardedAdLoadedObserver(this));
                presenter.rewardedAd.loadAd();
            }
        }
        // the app-open ads follow the status too, as the premium dialog tells them
        AppOpenAdController.findController(this).ifPresent(new ExpiryClickListener(premiumStatus));
    }

    @Override
    public void showRewardedAd() {
        // Nothing happens when there is no rewarded ad or AdExtractFunction yields nothing.
        Optional.ofNullable(((PremiumStatusRewardedAdPresenter) adPresenter).rewardedAd)
                .flatMap(AdExtractFunction.INSTANCE)
                .ifPresent(new PremiumTrialDialogConsumer(this));
    }

    @Override
    public PremiumStatusViewModel getPresenter() {
        // applyPurchase sends its ShowRewardedAdAction through this view model's actions.
        return rewardedAdController;
    }

}
