/*
 * Sits between a PremiumView session and the screen. Lifecycle calls are forwarded to the session,
 * and session callbacks come back here to update local state and post actions on the bus. The last
 * status and loaded SKUs are kept here, so a newly observing screen can be told the status and
 * checkout can pick a SKU. release and clearState empty this state and release the session.
 */
package app.premium.billing.ui;

import android.app.Activity;

import app.premium2.PremiumStatus;
import app.premium2.PremiumView;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import app.common.mvvm.BaseViewModel;
import lib.billing.sku.Sku;

/**
 * Presenter that wraps a PremiumView session and turns the session's listener callbacks into
 * actions posted on the bus.
 */
public class PremiumStatusViewModel extends BaseViewModel implements PremiumView, PremiumView.PremiumListener {
    /**
     * Replaced as a whole on each successful load and emptied on error or release.
     */
    public final List<PremiumSku> items = new ArrayList<>();
    public final PremiumView session;
    // The session under the name the ad hosts' status loader reads.
    public final PremiumView premiumStatusRepository;
    /**
     * Stays null until the first status callback, so no status is replayed before then.
     */
    public PremiumStatus settings;

    public PremiumStatusViewModel(PremiumView session) {
        this.session = session;
        this.premiumStatusRepository = session;
        // Registering in the constructor means callbacks can arrive before start() is called.
        this.session.registerListener(this);
    }

    @Override
    public void startCheckout(Activity activity, Sku sku) {
        // Checkout uses only the first loaded SKU; nothing happens if no SKUs are loaded yet.
        this.firstItem().ifPresent(new SkuCheckoutConsumer(this, activity));
    }

    @Override
    public void start() {
        // Calling start again reloads the status and SKUs, as submit does.
        this.session.start();
    }

    @Override
    public void refresh() {
        this.session.refresh();
    }

    @Override
    public void restore() {
        this.session.restore();
    }

    @Override
    public void setListener(PremiumView.PremiumListener listener) {
        registerListener(listener);
    }

    /** The screen's view model is cleared: the session ends with it. */
    @Override
    public void onDestroy() {
        clearState();
    }

    @Override
    public void onError(Throwable error) {
        // Emptying the list makes firstItem() return empty until the next successful load.
        this.items.clear();
        // Only a refresh action is posted; the error itself is not passed to the screen.
        this.bus.post(new RewardRefreshAction());
    }

    @Override
    public void stop() {
        this.session.stop();
    }

    @Override
    public void release() {
        // Local state is dropped before the session is released, so stale values are never
        // replayed.
        this.settings = null;
        this.items.clear();
        this.session.release();
    }

    @Override
    public void registerListener(PremiumView.PremiumListener listener) {
        // Registration through this wrapper is not supported; it always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSkusLoaded(List<PremiumSku> list) {
        // The list is replaced, not appended to, so a repeated load leaves no duplicates.
        this.items.clear();
        this.items.addAll(list);
        // The bus gets the list the session supplied, not the internal copy.
        this.bus.post(new RewardListAction(list));
    }

    public Optional<PremiumSku> firstItem() {
        // Returns empty rather than throwing when nothing is loaded.
        return Optional.ofNullable(this.items.isEmpty() ? null : this.items.get(0));
    }

    @Override
    public void onStatusChanged(PremiumStatus status) {
        this.settings = status;
        // The status is stored before posting, so an observer that attaches later still receives
        // it.
        this.bus.post(new RewardPurchaseAction(status));
    }

    @Override
    public void clearState() {
        this.settings = null;
        this.items.clear();
        // This also releases the session, the same as release().
        this.session.release();
    }

    @Override
    public void onRemainingTime(Duration duration) {
        // The duration is passed on unchanged, without being stored.
        this.bus.post(new SetRewardDurationAction(duration));
    }

    /** A screen that starts observing also gets the status already known (its ads depend on it), once started. */
    @Override
    public void observe(androidx.lifecycle.LifecycleOwner owner, Object view) {
        super.observe(owner, view);
        // Each observe call adds its own one-shot observer.
        owner.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                    // The observer removes itself on the first ON_START, so the status is
                    // delivered at most once per observe call.
                    source.getLifecycle().removeObserver(this);
                    // settings is read at start time, not at observe time, so a status that
                    // arrived in between is the one applied.
                    Optional.ofNullable(settings).ifPresent(status -> new RewardPurchaseAction(status).applyTo(view));
                }
            }
        });
    }

    /** Back from another app (e.g. a share): the premium status and rewards are loaded again. */
    public void submit(com.common.android.core.ui.screens.requests.RefreshRequest request) {
        // The request and its activity are not used.
        start();
    }
}
