/*
 * For an AdLifecycleOwner, casts its ad observer to AbstractHomeScreenAd and shows that ad's
 * adView through the owner's listener via ListenerRegistrar; it does nothing when adView is null.
 */
package app.homescreen.ad;

import com.tools.screenshot.home.AbstractHomeScreenAd;

import lib.commons.observer.ObserverAction;

import java.util.Optional;

public class HomeAdCreateObserver implements ObserverAction {
    @Override
    public void apply(Object obj) {
        AdLifecycleOwner adLifecycleOwner = (AdLifecycleOwner) obj;
        Optional.ofNullable(((AbstractHomeScreenAd) adLifecycleOwner.getAdObserver()).adView).ifPresent(new ListenerRegistrar(adLifecycleOwner.getAdListener()));
    }
}
