/*
 * Base state object that the capture service hands events to, plus the way states switch: setState
 * replaces service.serviceState and tells the service's state listeners. Listener callbacks mostly
 * forward to static default handlers, passing this state, and a few log analytics directly. It
 * also sets up the floating record button, picks icons, visibilities and the notification factory,
 * and looks up recording tools kept in the service's RecordingToolsState.
 */
package app.capture.ui;

import androidx.appcompat.content.res.AppCompatResources;
import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import app.capture.event.ServiceEventLogger;
import app.capture.event.ServiceEventTarget;
import app.capture.notification.CaptureNotificationFactory;
import app.capture.notification.NotificationFactory;
import app.capture.state.RecordingToolsState;
import app.recording.view.CountdownListenerDefaults;
import app.recording.view.CountdownListener;
import recorder.ui.RecordingTool;

import commons.analytics.AnalyticsLogger;
import commons.presenter.PresenterEvents;
import commons.presenter.PresenterListener;
import commons.android.recorder.RecordingFile;
import commons.recorder.LifecycleEvents;
import commons.recorder.LifecycleListener;
import lib.common.ViewUtils;
import app.library.android.commons.support.preferences.AppPreferences;

import java.util.Set;

/**
 * Base state of the capture service. Most events go to shared default handlers, and subclasses
 * override only what their state reacts to. The defaults are: not recording, a shown exit control and a
 * hidden pause control.
 */
public abstract class ServiceState implements ServiceEventTarget, CountdownListener, LifecycleListener, PresenterListener {
    /**
     * The owning service, whose serviceState field points at the current state; states reach
     * preferences, the controller and components through it.
     */
    public final CaptureService service;

    public ServiceState(CaptureService captureService) {
        this.service = captureService;
    }

    public void onCreate() {
    }

    public void onRecordingPermissionGranted() {
    }

    public void onExit(ExitWithCaptureServiceActivity exitWithCaptureServiceActivity) {
    }

    public void onScreenshotPermissionGranted() {
    }

    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it, unless a
     * subclass returns otherwise.
     */
    public int onStartCommand(Intent intent) {
        return Service.START_NOT_STICKY;
    }

    public boolean isRecording() {
        return false;
    }

    /**
     * The recording tools' screens close once nothing is being recorded.
     */
    public boolean shouldCloseTools() {
        // Asks the controller directly rather than this state's isRecording(), so the answer is
        // the same whatever state is current.
        return !service.getRecorderController().isRecording();
    }

    @Override
    public void onCaptureStarted() {
        PresenterEvents.onCaptureStarted(this);
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        PresenterEvents.onCaptured(this, bitmap);
    }

    @Override
    public void onTogglePause(String method) {
        ServiceEventLogger.onTogglePause(this, method);
    }

    @Override
    public void onShake() {
    }

    @Override
    public void onStopRequested(String method) {
        ServiceEventLogger.onStopRequested(this, method);
    }

    @Override
    public void onScreenOff() {
        ServiceEventLogger.onScreenOff(this);
    }

    @Override
    public void onScreenshotTaken(long delay, String method) {
        // Only method goes into the event bundle; the delay argument is not logged.
        final AnalyticsLogger logger = c.u.AnalyticsHelper.logger(this.service);
        logger.eventName = "screenshot";
        logger.bundle.values.putString("method", method);
        logger.log();
    }

    @Override
    public void onError(Throwable error) {
        PresenterEvents.onCaptureFailed(this, error);
    }

    @Override
    public void onCountdownFinished() {
        CountdownListenerDefaults.onCountdownFinished(this);
    }

    @Override
    public void onRecordingPaused() {
        LifecycleEvents.onRecordingPaused(this);
    }

    /**
     * service.serviceState is swapped before listeners are notified, so each listener sees the new state
     * on the service and receives the old one as its argument. The old state must be non-null, or
     * the log call throws after the listeners have run.
     */
    public void setState(ServiceState newState) {
        ServiceState oldState = this.service.serviceState;
        this.service.serviceState = newState;
        for (StateChangeListener stateChangeListener : this.service.stateListeners) {
            stateChangeListener.onStateChanged(this.service, oldState);
        }
        timber.log.Timber.i("oldState=%s newState=%s", new Object[]{oldState.getClass().getSimpleName(), newState.getClass().getSimpleName()});
    }

    /**
     * Default icons and visibilities: ActiveRecordingState hides exit and may show pause, and
     * ResumableRecordingState swaps the pause icon for play.
     */
    public int getPauseIconRes() {
        return R.drawable.ic_pause_black_24dp;
    }

    public int getRecordIconRes() {
        return R.drawable.ic_fiber_manual_record_black_24dp;
    }

    public int getExitVisibility() {
        return View.VISIBLE;
    }

    public int getPauseVisibility() {
        return View.GONE;
    }

    @Override
    public void onStopFailed(Throwable error) {
        LifecycleEvents.onStopFailed(this, error);
    }

    @Override
    public void onRecordingStopped(RecordingFile recordingFile) {
        LifecycleEvents.onRecordingStopped(this, recordingFile);
    }

    @Override
    public void onRecordingStarted() {
        LifecycleEvents.onRecordingStarted(this);
    }

    /**
     * Returns false when the lookup's isPresent() is false. Otherwise it returns isRunning(), which is
     * read before dismiss() is called.
     */
    public boolean dismissTool(String name) {
        com.google.common.base.Optional<RecordingTool> tool = findTool(this.service, name);
        if (!tool.isPresent()) {
            return false;
        }
        boolean isRunning = tool.get().isRunning();
        tool.get().dismiss();
        return isRunning;
    }

    public NotificationFactory createNotificationFactory() {
        // Idle states get CaptureNotificationFactory; CountDownState overrides this to return a
        // CaptureNotificationProvider.
        return new CaptureNotificationFactory(this.service);
    }

    @Override
    public void onRecordingResumed() {
        LifecycleEvents.onRecordingResumed(this);
    }

    @Override
    public void onPauseFailed(Throwable error) {
        LifecycleEvents.onPauseFailed(this, error);
    }

    /**
     * Shows the matching tool again. Nothing happens when isPresent() is false.
     */
    public void showTool(String name) {
        com.google.common.base.Optional<RecordingTool> tool = findTool(this.service, name);
        if (tool.isPresent()) {
            tool.get().show();
        }
    }

    /**
     * Looks up tools by name in the set held by the RecordingToolsState state.
     */
    public final com.google.common.base.Optional<RecordingTool> findTool(CaptureService captureService, String name) {
        // firstMatch returns the first tool with that name in the set's iteration order, or
        // absent, so duplicate names resolve to whichever comes first.
        return com.google.common.collect.FluentIterable.from((Set) captureService.getState(RecordingToolsState.class).getTarget()).firstMatch(new ToolNameMatcher(name));
    }

    public boolean isFloatingButtonVisible() {
        // The default false keeps the button visible when the preference was never set.
        return !AppPreferences.getInstance(this.service.getApplicationContext()).getBoolean("pref_hide_floating_btn", false);
    }

    /**
     * Needs a held projection response and, before scoped storage, the write-storage permission.
     */
    public boolean hasStoragePermission() {
        // Short-circuits: with no held response, storage is never checked; on a scoped-storage
        // device the permission check is skipped.
        return this.service.getMediaProjectionState().hasProjection() && (ViewUtils.isScopedStorage() || ViewUtils.hasPermission(this.service, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    public void cancelRecording(String method) {
        // The base cancel only logs screen_rec_cancel; CountDownState calls it first and then does
        // the actual cancellation.
        final AnalyticsLogger logger = c.u.AnalyticsHelper.logger(this.service);
        logger.eventName = "screen_rec_cancel";
        logger.bundle.values.putString("method", method);
        logger.log();
    }

    @Override
    public void onRecordingTick(long seconds) {
        LifecycleEvents.onRecordingTick(this, seconds);
    }

    @Override
    public void onResumeFailed(Throwable error) {
        LifecycleEvents.onResumeFailed(this, error);
    }

    @Override
    public void onStartFailed(Throwable error) {
        LifecycleEvents.onStartFailed(this, error);
    }

    public void setupRecordButton(ExtendedFloatingActionButton extendedFloatingActionButton) {
        // Idle button with the record text and icon; a click sends the toggle-recording intent
        // through the shared listener.
        extendedFloatingActionButton.setText(R.string.record);
        extendedFloatingActionButton.setIcon(AppCompatResources.getDrawable(extendedFloatingActionButton.getContext(), R.drawable.ic_fiber_manual_record_black_24dp));
        extendedFloatingActionButton.setOnClickListener(StartRecordingClickListener.INSTANCE);
    }

    @Override
    public void onRecordingFailed(Throwable error) {
        LifecycleEvents.onRecordingFailed(this, error);
    }
}
