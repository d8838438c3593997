/*
 * Calls restore on each PremiumView it is applied to, through a single shared instance.
 */
package app.premium2;

import java.util.function.Consumer;

/**
 * Asks the billing presenter to load the products again.
 */
public final class RestoreConsumer implements Consumer<PremiumView> {
    public static final RestoreConsumer INSTANCE = new RestoreConsumer();

    @Override
    public void accept(PremiumView premiumView) {
        premiumView.restore();
    }
}
