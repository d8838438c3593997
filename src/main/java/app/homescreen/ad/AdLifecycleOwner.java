/*
 * Contract for owners exposing an ad listener, ad observer, and created and paused hooks.
 */
package app.homescreen.ad;

import lib.ads.AdListenerHandle;

public interface AdLifecycleOwner {
    AdListenerHandle getAdListener();

    HomeScreenAdObserver getAdObserver();

    void onAdCreated();

    void onAdPaused();
}
