package com.tools.screenshot.advertisements;

import app.commons.ads.AdLifecycleListener;
import androidx.lifecycle.MutableLiveData;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.abatra.library.android.commons.lifecycle.LiveEvent;

import java.util.Optional;

/**
 * Base for all ads. Subclasses must implement loading and showing.
 */
public abstract class Ad implements ExtendedLifecycleObserver {

    public final MutableLiveData<Ad> adState;

    public Ad() {
        adState = new LiveEvent<>();
    }

    public abstract Ad loadAd();

    /**
     * Calling this on a subclass that does not override it throws UnsupportedOperationException.
     */
    public boolean isLoaded() {
        throw new UnsupportedOperationException();
    }

    /**
     * Empty means no priority is known.
     */
    public Optional<Integer> getPriority() {
        return Optional.empty();
    }

    public abstract void show(AdOwner adOwner);

    /** Told when the ad opens and closes; EMPTY until a screen sets one. */
    public AdLifecycleListener adLifecycleListener = AdLifecycleListener.EMPTY;

    public void setAdLifecycleListener(AdLifecycleListener listener) {
        adLifecycleListener = listener;
    }

    /** Loads with the given listener told of the ad's events. */
    public Ad loadAd(AdLifecycleListener listener) {
        setAdLifecycleListener(listener);
        return loadAd();
    }
}
