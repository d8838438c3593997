/*
 * A LifecycleListener that mirrors recording time into an AtomicLong, so any thread can read it.
 * The value is reset to zero when a recording starts and then overwritten with each tick's elapsed
 * seconds.
 */
package commons.android.recorder;

import commons.core.observable.ObservableHolder;
import commons.recorder.LifecycleListener;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the elapsed seconds of the current recording for screens that show it.
 */
public class Subscriptions implements LifecycleListener {
    public final AtomicLong elapsedTime = new AtomicLong();
    public ObservableHolder<LifecycleListener> stateSubject;

    @Override
    public void onRecordingStarted() {
        elapsedTime.set(0);
    }

    @Override
    public void onRecordingTick(long seconds) {
        elapsedTime.set(seconds);
    }
}
