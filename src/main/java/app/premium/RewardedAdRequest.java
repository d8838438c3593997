package app.premium;

import java.util.concurrent.Callable;

/**
 * The main screen's work for a second of recording: none; it shows no recording time.
 */
public final class RewardedAdRequest implements Callable<Object> {
    public final long elapsed;

    public RewardedAdRequest(long elapsed) {
        this.elapsed = elapsed;
    }

    @Override
    public Object call() {
        o.a.a.d.a("recording for %d s", elapsed);
        return null;
    }
}
