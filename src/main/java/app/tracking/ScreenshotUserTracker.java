/*
 * Condition that becomes met once the user has captured a screenshot. onScreenshotCaptured stores
 * pref_key_user_took_screenshot as true the first time, and isMet reads it with false as the
 * default. Other ScreenshotListener callbacks delegate to ScreenshotListenerDefaults, and combine
 * joins it with another condition via Conditions.combine.
 */
package app.tracking;

import android.graphics.Bitmap;

import app.library.android.commons.support.preferences.AppPreferences;
import lib.capture.core.base.trigger.condition.Condition;
import lib.capture.core.base.trigger.condition.Conditions;
import lib.capture.core.screenshot.ScreenshotListener;
import lib.capture.core.screenshot.ScreenshotListenerDefaults;

public class ScreenshotUserTracker implements Condition, ScreenshotListener {
    public final AppPreferences repository;

    @Override
    public void onCaptureStarted() {
        ScreenshotListenerDefaults.onCaptureStarted(this);
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        // The bitmap is ignored, since only the fact of a capture counts; the contains check means
        // the key is written at most once.
        if (!this.repository.contains("pref_key_user_took_screenshot")) {
            this.repository.putBoolean("pref_key_user_took_screenshot", true);
        }
    }

    @Override
    public void onError(Throwable error) {
        ScreenshotListenerDefaults.onError(this, error);
    }

    public ScreenshotUserTracker(AppPreferences repository) {
        this.repository = repository;
    }

    @Override
    public boolean isMet() {
        // Default false: until a capture is stored, the condition is not met.
        boolean taken = this.repository.getBoolean("pref_key_user_took_screenshot", false);
        timber.log.Timber.d("user took a screenshot = %b", new Object[]{taken});
        return taken;
    }

    @Override
    public Condition combine(Condition other) {
        return Conditions.combine(this, other);
    }
}
