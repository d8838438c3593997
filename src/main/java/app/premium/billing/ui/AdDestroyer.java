/*
 * Stateless shared consumer that calls onDestroy on each ad passed to it, for example from
 * Optional.ifPresent.
 */
package app.premium.billing.ui;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Consumer;

public final class AdDestroyer implements Consumer<Ad> {
    public static final AdDestroyer INSTANCE = new AdDestroyer();

    @Override
    public void accept(Ad ad) {
        ad.onDestroy();
    }
}
