/*
 * Singleton that replays the whole start sequence on one LifecycleListener.
 */
package app.screenrecord;

import commons.core.function.Functional;
import commons.recorder.LifecycleListener;

/**
 * Tells an observer that the recording started.
 */
public final class StartedNotification implements Functional<LifecycleListener> {
    public static final StartedNotification INSTANCE = new StartedNotification();

    @Override
    public void accept(LifecycleListener listener) {
        // The three callbacks run in a fixed order, preparation first and onStarted last, so a
        // listener always sees preparation before start.
        listener.onRecordingPrepared();
        listener.onRecordingStarted();
        listener.onStarted();
    }
}
