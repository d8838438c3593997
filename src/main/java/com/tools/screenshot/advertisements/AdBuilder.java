/*
 * Self-typed builder: adUnitId stores the id and returns this as the subclass type T so calls
 * chain, and the subclass's build makes the Ad.
 */
package com.tools.screenshot.advertisements;

import android.content.Context;

/**
 * Builds an ad for an ad unit.
 */
public abstract class AdBuilder<T extends AdBuilder<T>> {
    public String adUnitId;

    @SuppressWarnings("unchecked")
    public T adUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return (T) this;
    }

    public abstract Ad build(Context context);
}
