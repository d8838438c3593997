/*
 * Stateless Consumer singleton that calls onDestroy on the Ad it receives; the controller and its
 * init task use it to drop the app-open ad.
 */
package app.openad;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Consumer;

public final class AppOpenAdDestroyer implements Consumer {
    public static final AppOpenAdDestroyer INSTANCE = new AppOpenAdDestroyer();

    @Override
    public final void accept(Object obj) {
        ((Ad) obj).onDestroy();
    }
}
