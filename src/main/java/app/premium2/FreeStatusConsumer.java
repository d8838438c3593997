/*
 * Stateless shared consumer that tells a premium listener its status is now FREE.
 */
package app.premium2;

import java.util.function.Consumer;

public final class FreeStatusConsumer implements Consumer<PremiumView.PremiumListener> {
    public static final FreeStatusConsumer INSTANCE = new FreeStatusConsumer();

    @Override
    public void accept(PremiumView.PremiumListener listener) {
        listener.onStatusChanged(PremiumStatus.FREE);
    }
}
