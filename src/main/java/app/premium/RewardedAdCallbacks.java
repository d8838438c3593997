/*
 * A view model that listens to recording lifecycle events. Every callback except onElapsed passes
 * itself and its arguments straight to LifecycleEvents. onElapsed starts a RewardedAdRequest for
 * the elapsed value on a background thread and routes its result back to this view model through
 * TaskResultContinuation.
 */
package app.premium;

import commons.android.recorder.RecordingFile;
import commons.recorder.LifecycleEvents;
import commons.recorder.LifecycleListener;
import app.common.mvvm.BaseViewModel;
import app.library.android.commons.support.viewmodel.TaskResultContinuation;

public class RewardedAdCallbacks extends BaseViewModel implements LifecycleListener {
    @Override
    public void onStartFailed(Throwable error) {
        LifecycleEvents.onStartFailed(this, error);
    }

    @Override
    public void onStopFailed(Throwable error) {
        LifecycleEvents.onStopFailed(this, error);
    }

    @Override
    public void onPauseFailed(Throwable error) {
        LifecycleEvents.onPauseFailed(this, error);
    }

    @Override
    public void onEvent(RecordingFile recordingFile) {
        LifecycleEvents.onEvent(this, recordingFile);
    }

    @Override
    public void onResumeFailed(Throwable error) {
        LifecycleEvents.onResumeFailed(this, error);
    }

    @Override
    public void onStarted() {
        LifecycleEvents.onStarted(this);
    }

    @Override
    public void onStopped() {
        LifecycleEvents.onStopped(this);
    }

    @Override
    public void onFailed(Throwable error) {
        LifecycleEvents.onFailed(this, error);
    }

    @Override
    public void onPaused() {
        LifecycleEvents.onPaused(this);
    }

    @Override
    public void onElapsed(long elapsed) {
        // Each elapsed report starts a separate background task; nothing here cancels or merges
        // earlier ones.
        bolts.Task.callInBackground(new RewardedAdRequest(elapsed)).continueWith(new TaskResultContinuation(this));
    }
}
