/*
 * Service part that owns a main-thread Handler and the Scheduler built on it. Both exist from
 * construction, so attach has nothing to do. Detach clears whatever is still queued on the
 * handler.
 */
package app.capture.scheduler;

import android.os.Handler;
import android.os.Looper;

import com.tools.screenshot.service.CaptureService;

import app.capture.state.StateHolder;
import tasks.Scheduler;

/**
 * Runs screenshot tasks on the main thread, at once or after a delay; pending ones are dropped on
 * detach.
 */
public class SchedulerHolder extends StateHolder<Handler> {
    public final Scheduler scheduler;

    public SchedulerHolder() {
        target = new Handler(Looper.getMainLooper());
        // The scheduler posts through this same handler, so clearing the handler on detach also
        // drops its queued tasks.
        scheduler = new Scheduler(target);
    }

    @Override
    public void attach(CaptureService captureService) {
    }

    @Override
    public void detach(CaptureService captureService) {
        // A null token removes every callback and message of this handler, not only those with one
        // token.
        target.removeCallbacksAndMessages(null);
    }
}
