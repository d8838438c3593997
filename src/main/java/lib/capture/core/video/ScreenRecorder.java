/*
 * The recorder contract: state queries, a state subject that receives events, and start, pause,
 * resume, stop and release steps, plus default short names for those steps and for identifying the
 * implementation.
 */
package lib.capture.core.video;

import commons.android.recorder.RecorderStartParams;
import commons.core.observable.ObservableHolder;
import commons.recorder.LifecycleListener;

/**
 * Records the screen of a media projection into a file. The recording's events go to the observers
 * of the state subject. The steps below (prepare, start, stop, release) are what the recorder
 * factory and the controller's tasks run.
 */
public interface ScreenRecorder {

    boolean isRecording();

    boolean isPaused();

    void setStateSubject(ObservableHolder<LifecycleListener> stateSubject);

    /** Starts recording; throws when this recorder cannot record with these params. */
    void startRecording(RecorderStartParams params);

    void onPause();

    void onResume();

    /** Stops recording and finishes the file. */
    void onStop();

    /** Frees what the recorder holds. */
    void onRelease();

    /**
     * True unless an implementation overrides it; LegacyRecorder overrides it by SDK level.
     */
    default boolean supportsPause() {
        return true;
    }

    default void prepare(RecordingConfig config) {
        startRecording((RecorderStartParams) config);
    }

    /**
     * Forwards to onResume, which in BaseScreenRecorder acts only on a recording that is currently
     * paused.
     */
    default void start() {
        onResume();
    }

    default void stop() {
        onStop();
    }

    default void release() {
        onRelease();
    }

    /**
     * The simple class name, which BaseScreenRecorder uses in its logs and in its start-failure
     * message.
     */
    default String getName() {
        return getClass().getSimpleName();
    }

    /**
     * The fully qualified class name, unlike the simple name that getName returns.
     */
    default String getValue() {
        return getClass().getName();
    }
}
