/*
 * Tracks in preferences whether the user has made a screen recording and exposes that as a
 * Condition. onRecorded sets pref_key_user_created_screen_rec to true, and isMet reads it with
 * false as the default, so the condition holds from the first recorded result onward. Other
 * RecordingListener callbacks delegate to RecordingListenerDefaults, and combine joins this
 * condition with another via Conditions.combine.
 */
package app.tracking;

import app.library.android.commons.support.preferences.AppPreferences;
import lib.capture.core.base.trigger.condition.Condition;
import lib.capture.core.base.trigger.condition.Conditions;
import lib.capture.core.video.RecordingListener;
import lib.capture.core.video.RecordingListenerDefaults;
import lib.capture.core.video.RecordingResult;

public class ScreenRecUserTracker implements Condition, RecordingListener {
    /**
     * Preferences store shared between the write in onRecorded and the read in isMet; the flag
     * survives restarts only as far as this store does.
     */
    public final AppPreferences repository;

    @Override
    public void onStartFailed(Throwable error) {
        RecordingListenerDefaults.onStartFailed(this, error);
    }

    @Override
    public void onError(Throwable error) {
        RecordingListenerDefaults.onError(this, error);
    }

    @Override
    public void onStopFailed(Throwable error) {
        RecordingListenerDefaults.onStopFailed(this, error);
    }

    @Override
    public void onRecorded(RecordingResult result) {
        // The contains check writes the key only once; since this class only stores true, later
        // recordings change nothing.
        if (!this.repository.contains("pref_key_user_created_screen_rec")) {
            this.repository.putBoolean("pref_key_user_created_screen_rec", true);
        }
        // Logged on every onRecorded call, even when the key was already set.
        timber.log.Timber.d("recorded user has created screen rec", new Object[0]);
    }

    @Override
    public void onPauseFailed(Throwable error) {
        RecordingListenerDefaults.onPauseFailed(this, error);
    }

    public ScreenRecUserTracker(AppPreferences repository) {
        this.repository = repository;
    }

    @Override
    public Condition combine(Condition other) {
        return Conditions.combine(this, other);
    }

    @Override
    public boolean isMet() {
        // Default false: before any recorded result, or if the key is removed, the condition is
        // not met.
        boolean created = this.repository.getBoolean("pref_key_user_created_screen_rec", false);
        timber.log.Timber.d("user created a screen rec = %b", new Object[]{created});
        return created;
    }

    @Override
    public void onPaused() {
        RecordingListenerDefaults.onPaused(this);
    }

    @Override
    public void onStopped() {
        RecordingListenerDefaults.onStopped(this);
    }

    @Override
    public void onResumeFailed(Throwable error) {
        RecordingListenerDefaults.onResumeFailed(this, error);
    }

    @Override
    public void onResumed() {
        RecordingListenerDefaults.onResumed(this);
    }

    @Override
    public void onProgress(long seconds) {
        RecordingListenerDefaults.onProgress(this, seconds);
    }
}
