/*
 * Stateless singleton Consumer that calls showAd on the HomeScreenAdFragment it receives;
 * HomeScreenAdCallbacks.showAd uses it.
 */
package app.homescreen.ad;

import java.util.function.Consumer;

public final class AdShowConsumer implements Consumer {
    public static final AdShowConsumer INSTANCE = new AdShowConsumer();

    @Override
    public final void accept(Object obj) {
        ((HomeScreenAdFragment) obj).showAd();
    }
}
