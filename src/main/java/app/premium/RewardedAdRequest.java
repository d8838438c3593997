/*
 * Produces the text for one elapsed recording second, and logs the elapsed time at debug level.
 */
package app.premium;

import app.media.grid.actions.TextSetter;
import utils.CollectionUtils;

import java.util.concurrent.Callable;

/**
 * The main screen's work for a second of recording: the FAB shows the recording time.
 */
public final class RewardedAdRequest implements Callable<Object> {
    public final long elapsed;

    public RewardedAdRequest(long elapsed) {
        this.elapsed = elapsed;
    }

    @Override
    public Object call() {
        timber.log.Timber.d("recording for %d s", elapsed);
        // The elapsed count is treated as seconds, formatted by CollectionUtils, and wrapped for a
        // text view.
        return new TextSetter(CollectionUtils.formatSeconds(elapsed));
    }
}
