/*
 * Passes a fixed remaining-time duration to each premium listener it is applied to, through
 * onRemainingTime.
 */
package app.premium2;

import java.time.Duration;
import java.util.function.Consumer;

public final class ExpiryConsumer implements Consumer<PremiumView.PremiumListener> {
    public final Duration duration;

    public ExpiryConsumer(Duration duration) {
        this.duration = duration;
    }

    @Override
    public void accept(PremiumView.PremiumListener listener) {
        listener.onRemainingTime(duration);
    }
}
