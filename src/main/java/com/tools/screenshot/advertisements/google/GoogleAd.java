/*
 * Base for ads served by Google's ad library, which guarantees that each instance starts loading
 * at most once. loadAd logs the request, sets the loadRequested flag and calls the subclass's
 * startLoad only on the first call. Builder.build casts itself to
 * GoogleRewardedAd.RewardedAdBuilder and returns a GoogleRewardedAd wired with its load callback.
 */
package com.tools.screenshot.advertisements.google;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.advertisements.AdBuilder;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GoogleAd extends Ad {

    /**
     * The shown code never resets this flag, so an instance gets one load attempt for its whole
     * life.
     */
    public final AtomicBoolean loadRequested = new AtomicBoolean(false);

    @Override
    public Ad loadAd() {
        timber.log.Timber.i(
                "loading ad=%s",
                this
        );

        // getAndSet is atomic, so only the first caller reads false and starts the load, even
        // across threads. A second loadAd returns this without loading again, including after a
        // load that failed.
        if (!loadRequested.getAndSet(true)) {
            startLoad();
        }

        return this;
    }

    public abstract void startLoad();

    public static abstract class Builder<T extends Builder<T>> extends AdBuilder<T> {

        @Override
        public Ad build(Context context) {
            // A missing adUnitId throws a NullPointerException with this message before any ad
            // object is created.
            Preconditions.checkNotNull(adUnitId, "Must provide adUnitId");
            // Every builder of this kind produces a rewarded ad.
            GoogleRewardedAd.RewardedAdBuilder builder = (GoogleRewardedAd.RewardedAdBuilder) this;
            GoogleRewardedAd googleRewardedAd = new GoogleRewardedAd(
                    new RewardedAd(context, builder.adUnitId)
            );
            // The callback is set after construction but before the caller can call loadAd, so
            // startLoad receives it rather than null.
            googleRewardedAd.loadCallback = new GoogleRewardedAdLoadCallback(builder, googleRewardedAd);
            return googleRewardedAd;
        }
    }
}
