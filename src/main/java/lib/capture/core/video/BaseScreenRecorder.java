/*
 * Drives one screen recording. startRecording tries each configured size until the subclass
 * encoder prepares and starts, then mirrors the projection into the encoder's input surface
 * through a virtual display. A main-looper handler posts a tick every second while the recorder is
 * recording and not paused, counting seconds and sending them to the observers. onPause and
 * onResume gate both the encoder and the ticker. onStop and onEncoderError clear the flags,
 * release the display and the encoder, and report either the finished file or the failure; no
 * event is sent while the state subject is unset.
 */
package lib.capture.core.video;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import commons.android.recorder.RecordingFile;
import commons.android.recorder.RecorderConfig;
import commons.android.recorder.RecorderStartParams;
import commons.core.function.Functional;
import commons.core.observable.ObservableHolder;
import commons.recorder.LifecycleListener;

/**
 * Mirrors the projection's screen into an encoder's input surface through a virtual display, counts
 * the recorded seconds, and tells the observers when it pauses, resumes, ticks, finishes the file or
 * fails. Subclasses run the encoder.
 */
public abstract class BaseScreenRecorder implements ScreenRecorder {
    /**
     * Bound to the main looper, so tick and the seconds counter it updates run on the main thread.
     */
    private final Handler ticker = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is kept so that removeCallbacks cancels exactly the tick that was
     * posted.
     */
    private final Runnable tick = this::tick;
    private ObservableHolder<LifecycleListener> stateSubject;
    private VirtualDisplay virtualDisplay;
    private RecordingFile file;
    /**
     * Volatile because onEncoderError can be called from another thread, such as CodecEncoder's
     * drain thread.
     */
    private volatile boolean recording;
    private volatile boolean paused;
    /**
     * Seconds recorded since the last start. Pauses add nothing, because no tick is posted while
     * paused.
     */
    private long seconds;

    /** Sets the encoder up to write the file at this size and returns its input surface. */
    protected abstract Surface prepareEncoder(Size size, RecorderConfig config) throws Exception;

    protected abstract void startEncoder();

    protected abstract void pauseEncoder();

    protected abstract void resumeEncoder();

    /** Stops the encoder; the file is complete when this returns. */
    protected abstract void stopEncoder() throws Exception;

    protected abstract void releaseEncoder();

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void setStateSubject(ObservableHolder<LifecycleListener> stateSubject) {
        this.stateSubject = stateSubject;
    }

    @Override
    public void startRecording(RecorderStartParams params) {
        RecorderConfig config = params.config;
        Throwable error = null;
        // The sizes are tried in order until the encoder accepts one.
        for (Size size : config.sizes) {
            try {
                Surface surface = prepareEncoder(size, config);
                virtualDisplay = params.projection.createVirtualDisplay("ScreenRecorder", size.getWidth(), size.getHeight(),
                        config.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, surface, null, null);
                startEncoder();
                file = config.file;
                recording = true;
                seconds = 0;
                // The first tick fires one second after the encoder starts.
                ticker.postDelayed(tick, 1000);
                timber.log.Timber.d("%s recording size=%s config=%s", getName(), size, config);
                return;
            } catch (Throwable t) {
                timber.log.Timber.w(t, "%s failed with size=%s", getName(), size);
                error = t;
                // A failed size releases the display and the encoder before the next size is
                // tried, so each attempt starts clean.
                onRelease();
            }
        }
        // When every size has failed, the file is closed here and the last failure becomes the
        // cause; with an empty sizes list the cause is null.
        config.file.close();
        throw new IllegalStateException(getName() + " could not start", error);
    }

    private void tick() {
        if (recording && !paused) {
            // The pre-increment makes the first tick report 1 and the tenth report 10.
            long elapsed = ++seconds;
            post(l -> {
                l.onRecordingTick(elapsed);
                l.onProgress(elapsed);
                l.onTick(elapsed);
                l.onTimerTick(elapsed);
                l.onElapsed(elapsed);
            });
            // The next tick is posted only inside the guard, so a pause or stop ends the chain.
            ticker.postDelayed(tick, 1000);
        }
    }

    @Override
    public void onPause() {
        if (recording && !paused) {
            pauseEncoder();
            paused = true;
            // Removing the pending tick keeps paused time out of the count. onResume posts a fresh
            // tick one second later.
            ticker.removeCallbacks(tick);
            post(l -> {
                l.onRecordingPaused();
                l.onPaused();
            });
        }
    }

    @Override
    public void onResume() {
        if (recording && paused) {
            resumeEncoder();
            paused = false;
            ticker.postDelayed(tick, 1000);
            post(l -> {
                l.onRecordingResumed();
                l.onResumed();
            });
        }
    }

    @Override
    public void onStop() {
        if (!recording) {
            return;
        }
        // The flags are cleared first so that a late tick or encoder error finds recording false
        // and does nothing.
        recording = false;
        paused = false;
        ticker.removeCallbacks(tick);
        releaseDisplay();
        // The file is held in a local because the event lambdas run later, and the field is
        // overwritten by the next start.
        RecordingFile recorded = file;
        try {
            stopEncoder();
            post(l -> {
                l.onRecordingStopped(recorded);
                l.onRecordingStopped();
                l.onLifecycleEvent(recorded);
                l.onStopped();
                l.onStopped(recorded);
                l.onRecordingCreated(recorded);
            });
        } catch (Throwable t) {
            // A failing stop closes the file and reports a failure instead of a finished
            // recording.
            fail(recorded, t);
        }
        // Release runs whether the stop succeeded or failed.
        onRelease();
    }

    /** The encoder failed while recording: the recording ends without a file. */
    protected void onEncoderError(Throwable error) {
        // The guard makes an error that arrives after onStop, or a second error, do nothing.
        if (recording) {
            recording = false;
            paused = false;
            ticker.removeCallbacks(tick);
            onRelease();
            fail(file, error);
        }
    }

    private void fail(RecordingFile recorded, Throwable error) {
        timber.log.Timber.e(error);
        // The file is closed before the observers hear of the failure.
        recorded.close();
        post(l -> {
            l.onRecordingFailed(error);
            l.onRecordingError(error);
            l.onFailed(error);
        });
    }

    @Override
    public void onRelease() {
        // The display is released first, then the encoder. This can run more than once, since the
        // display field is nulled after release.
        releaseDisplay();
        releaseEncoder();
    }

    private void releaseDisplay() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
    }

    private void post(Functional<LifecycleListener> event) {
        // Events are dropped silently while no state subject is set.
        if (stateSubject != null) {
            stateSubject.post(event);
        }
    }
}
