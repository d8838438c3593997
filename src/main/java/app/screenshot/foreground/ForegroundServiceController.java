/*
 * Keeps the capture service in the foreground with a current notification. It registers itself as
 * a state listener on attach and removes itself on detach. Every other callback, and attach too,
 * funnels into updateForeground, which hands the chosen notification builder to
 * ForegroundNotificationConsumer only while the service is present. Timer ticks use a builder
 * carrying the tick's time, while all other events use the default one.
 */
package app.screenshot.foreground;

import android.app.Notification;

import app.capture.event.ServiceComponent;
import app.capture.ui.ServiceState;
import app.capture.ui.StateChangeListener;
import commons.android.recorder.RecordingFile;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

/**
 * Re-posts the foreground notification on every recording and lifecycle event and on each change
 * of the service's state, and leaves foreground only on detach.
 */
public class ForegroundServiceController extends ServiceComponent implements StateChangeListener {
    /**
     * The log line runs even when the service is absent and no notification was posted.
     */
    public final void updateForeground(Function<CaptureService, Notification> function) {
        getServiceOptional().ifPresent(new ForegroundNotificationConsumer(function));
        timber.log.Timber.i("captureService.startForeground", new Object[0]);
    }

    @Override
    public void onRecordingError(Throwable error) {
        updateForeground(DefaultNotificationFunction.instance);
    }

    @Override
    public void onLifecycleEvent(RecordingFile recordingFile) {
        updateForeground(DefaultNotificationFunction.instance);
    }

    @Override
    public void onRecordingStarted() {
        updateForeground(DefaultNotificationFunction.instance);
    }

    @Override
    public void onRecordingPrepared() {
        updateForeground(DefaultNotificationFunction.instance);
    }

    @Override
    public void onDetached() {
        // Precondition: the service field is non-null at detach, since it is dereferenced here
        // without the optional check.
        service.stateListeners.remove(this);
        getServiceOptional().ifPresent(ForegroundStopper.instance);
        timber.log.Timber.i("captureService.stopForeground", new Object[0]);
    }

    @Override
    public void onRecordingPaused() {
        updateForeground(DefaultNotificationFunction.instance);
    }

    @Override
    public void onRecordingResumed() {
        updateForeground(DefaultNotificationFunction.instance);
    }

    @Override
    public void onStopped() {
        updateForeground(DefaultNotificationFunction.instance);
    }

    @Override
    public void onAttached() {
        // Adding to the service's listeners is what routes onStateChanged calls to this object.
        service.stateListeners.add(this);
        updateForeground(DefaultNotificationFunction.instance);
    }

    @Override
    public void onStateChanged(CaptureService captureService, ServiceState serviceState) {
        updateForeground(DefaultNotificationFunction.instance);
    }

    @Override
    public void onRecordingStopped() {
        updateForeground(DefaultNotificationFunction.instance);
    }

    @Override
    public void onTimerTick(long time) {
        // A new function is built per tick so that tick's time value reaches the notification.
        updateForeground(new TimedNotificationFunction(time));
    }
}
