/*
 * Consumer bound to one AdListenerHandle at construction; given an Ad, it calls show with that
 * listener. HomeAdCreateObserver applies it to an owner's ad view.
 */
package app.homescreen.ad;

import com.tools.screenshot.advertisements.Ad;
import lib.ads.AdListenerHandle;

import java.util.function.Consumer;

public final class ListenerRegistrar implements Consumer {
    public final AdListenerHandle listener;

    public ListenerRegistrar(AdListenerHandle adListenerHandle) {
        this.listener = adListenerHandle;
    }

    @Override
    public final void accept(Object obj) {
        ((Ad) obj).show(this.listener);
    }
}
