/*
 * Given a HomeScreenAdFragment, dispatches a new AdDisplayObserver through its inherited
 * observers, which calls onAdCreated on the owners reached.
 */
package app.homescreen.ad;

import java.util.function.Consumer;

public final class AdListenerRegistrar implements Consumer {
    public static final AdListenerRegistrar INSTANCE = new AdListenerRegistrar();

    @Override
    public final void accept(Object obj) {
        ((HomeScreenAdFragment) obj).observers.dispatch(new AdDisplayObserver());
    }
}
