/*
 * Casts the dispatched object to AdLifecycleOwner and calls its onAdCreated hook.
 */
package app.homescreen.ad;

import lib.commons.observer.ObserverAction;

public class AdDisplayObserver implements ObserverAction {
    @Override
    public void apply(Object obj) {
        ((AdLifecycleOwner) obj).onAdCreated();
    }
}
