package com.tools.screenshot.media.slider;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.advertisements.Ad;
import modules.app.core.media.slider.AdCloser;
import app.media.slider.AdLoadedConsumer;
import app.media.slider.MediaSliderView;
import app.media.slider.SliderItems;
import app.media.slider.SliderItemsListener;
import app.premium2.AdEvents;
import app.premium2.PremiumStatus;
import app.premium2.PremiumView;

import java.time.Duration;
import java.util.Optional;

import java.util.List;

/**
 * Holds the slider's ad. It loads one when the premium status reports a free user and closes it on
 * destroy.
 */
public class SliderAd implements ExtendedLifecycleObserver, SliderItemsListener, PremiumView.PremiumListener {

    public final PremiumView premiumView;

    public SliderAd(PremiumView premiumView) {
        this.premiumView = premiumView;
    }

    @Override
    public void onItemsLoaded(SliderItems sliderItems) {
        premiumView.pause();
    }

    @Override
    public void onError(Throwable throwable) {
        AdEvents.onError(this, throwable);
    }

    @Override
    public void onSkusLoaded(List skus) {
        AdEvents.onSkusLoaded(this, skus);
    }

    @Override
    public void onStatusChanged(PremiumStatus status) {
        // Load an ad only for free users and only once
        if (status.isFreeUser() && ad == null) {
            // sliderView is null after onDestroy, so a late status change loads nothing.
            Optional.ofNullable(sliderView).ifPresent(new AdLoadedConsumer(this));
        }
    }

    public MediaSliderView sliderView;
    public Ad ad;

    @Override
    public void onCreate() {
        premiumView.registerListener(this);
    }

    @Override
    public void onDestroy() {
        // The ad is closed and both references are cleared before the listener is unregistered. A
        // status change arriving in between then finds sliderView null.
        Optional.ofNullable(ad).ifPresent(AdCloser.INSTANCE);
        ad = null;
        sliderView = null;
        premiumView.registerListener(null);
    }

    @Override
    public void onRemainingTime(Duration duration) {
        AdEvents.onRemainingTime(this, duration);
    }

    public interface AdListener {

        void onAttached(Ad ad);
    }
}
