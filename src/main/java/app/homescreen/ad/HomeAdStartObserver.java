/*
 * Casts the dispatched object to AdLifecycleOwner and calls its onAdPaused hook.
 */
package app.homescreen.ad;

import lib.commons.observer.ObserverAction;

public class HomeAdStartObserver implements ObserverAction {
    @Override
    public void apply(Object obj) {
        ((AdLifecycleOwner) obj).onAdPaused();
    }
}
