/*
 * RecordingListener that checks recording progress against the service's saved duration limit.
 * Every callback except onProgress delegates to RecordingListenerDefaults. onProgress converts the
 * limit to seconds and, once elapsed time passes it, logs an analytics event and posts a timer
 * notification stating the limit.
 */
package app.screenrecord;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import app.recorder.settings.duration.DurationSettings;
import app.recorder.settings.duration.DurationUnit;

import lib.capture.core.video.RecordingListener;
import lib.capture.core.video.RecordingListenerDefaults;
import lib.capture.core.video.RecordingResult;

public class TimeLimitNotifier implements RecordingListener {
    public final Context context;
    /**
     * Set after construction; onProgress reads durationSettings through it with no null check, so
     * it must be assigned before the first progress call.
     */
    public CaptureService service;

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
        RecordingListenerDefaults.onRecorded(this, result);
    }

    @Override
    public void onPauseFailed(Throwable error) {
        RecordingListenerDefaults.onPauseFailed(this, error);
    }

    public TimeLimitNotifier(Context context) {
        this.context = context;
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

    // Posts a notification once the recording runs past the configured duration limit.
    @Override
    public void onProgress(long seconds) {
        boolean limitReached;
        // With no saved duration there is no limit, and nothing is logged or posted.
        boolean enabled = this.service.durationSettings.hasSavedDuration();
        if (enabled) {
            DurationSettings settings = this.service.durationSettings;
            // Strictly greater: with a limit of 2 minutes the limit is 120 seconds, so progress
            // 120 does not trigger and 121 does.
            limitReached = seconds > settings.getUnit().timeUnit.toSeconds(settings.getAmount());
        } else {
            limitReached = false;
        }
        // Nothing records that the limit was hit, so each later progress call past it logs again
        // and reposts notification 102, replacing the previous one.
        if (limitReached) {
            metrics.Analytics.logEvent(context, "rec_time_limit");
            DurationSettings settings = this.service.durationSettings;
            // Built with the capture service's channel and the settings' context, while the
            // notification is posted through this listener's own context.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(settings.context, "captureServiceNotificationChannelId");
            builder.setSmallIcon(R.drawable.ic_baseline_timer_24);
            builder.setContentTitle(settings.context.getString(R.string.limited_duration_rec_pref_title));
            Context settingsContext = settings.context;
            Object[] args = new Object[2];
            // args[0] is the limit in seconds, computed as above (120 for 2 minutes), and args[1]
            // is the label text of the saved unit.
            args[0] = Long.valueOf(settings.getUnit().timeUnit.toSeconds(settings.getAmount()));
            DurationUnit unit = settings.getUnit();
            args[1] = settings.context.getString(unit.labelRes);
            builder.setContentText(settingsContext.getString(R.string.limited_duration_rec_pref_summary, args));
            Notification notification = builder.build();
            // Id 102 differs from MediaNotifier's 103, so the two notifications do not replace
            // each other.
            NotificationManagerCompat.from(this.context).notify(102, notification);
        }
    }
}
