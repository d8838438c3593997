/*
 * Static hooks for a screen's video and ad events that all ignore their argument and return at
 * once; the private constructor keeps the class from being instantiated.
 */
package com.toolkit.ads;

/** Default reactions of a screen to its ad and video events; the frame extractor needs none. */
public final class AdLifecycleHooks {

    private AdLifecycleHooks() {
    }

    public static void onVideoStarted(Object screen) {
    }

    public static void onPlaybackEnded(Object screen) {
    }

    public static void onLeaveAd(Object screen) {
    }

    public static void onAdDismissed(Object screen) {
    }
}
