package com.tools.screenshot.advertisements;

import c.q.p;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.abatra.library.android.commons.lifecycle.LiveEvent;

import j$.util.Optional;

/**
 * Base for all ads. Subclasses must implement loading and showing.
 */
public abstract class Ad implements ExtendedLifecycleObserver {

    public final p<Ad> adState;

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
}
