/*
 * Stateless singleton Consumer that calls refreshAd on the HomeScreenAdFragment it receives;
 * HomeScreenAdCallbacks.refreshAd uses it.
 */
package app.homescreen.ad;

import java.util.function.Consumer;

public final class AdRefreshConsumer implements Consumer {
    public static final AdRefreshConsumer INSTANCE = new AdRefreshConsumer();

    @Override
    public final void accept(Object obj) {
        ((HomeScreenAdFragment) obj).refreshAd();
    }
}
