/*
 * Service state that turns start-command intents into capture work: recording, screenshots, exit,
 * storing a granted media projection, or stopping the service. Screenshots and recordings both
 * need a projection and the feature's permissions. When either is missing they open the permission
 * activity instead, and the grant comes back as ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED, which
 * resumes through the current state's permission callbacks. Screenshots run projectionTask on the
 * service scheduler, and it hands a ProjectionHolder to the screenshot taker. Recordings first
 * show an optional countdown overlay and switch to CountDownState, or start the recorder at once.
 */
package app.capture.ui;

import android.app.Service;
import android.content.Intent;
import android.graphics.Point;
import android.media.projection.MediaProjection;
import android.view.LayoutInflater;

import com.abatra.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.capture.feature.RestrictedFeature;
import app.capture.projection.MediaProjectionState;
import app.capture.projection.MediaProjectionSupplier;
import app.capture.scheduler.SchedulerHolder;
import app.capture.state.ListenerModuleState;
import app.screenrecord.ScreenRecorderController;
import commons.analytics.AnalyticsLogger;
import commons.capture.ScreenshotTaker;
import commons.capture.ProjectionHolder;
import lib.common.ViewUtils;
import app.common.unit.DimensionUnit;
import commons.ui.window.FloatingWindow;
import metrics.Analytics;
import tasks.Scheduler;
import util.OptionalUtils;

import java.util.Arrays;
import java.util.Optional;

import java.util.concurrent.TimeUnit;

public class CaptureActionHandler extends ServiceState {

    /**
     * One shared Runnable, reused for every screenshot; it builds the projection and starts
     * capture whenever the scheduler runs it.
     */
    public final Runnable projectionTask = new ProjectionStarter();

    public CaptureActionHandler(CaptureService service) {
        super(service);
    }

    @Override
    public int onStartCommand(Intent intent) {
        // A null intent takes its action from DefaultActionSupplier; an action that matches no
        // case is only logged.
        Optional<Intent> maybeIntent = Optional.ofNullable(intent);
        String action = maybeIntent.map(ActionExtractor.INSTANCE).orElseGet(DefaultActionSupplier.INSTANCE);
        timber.log.Timber.d("Handling action=%s", action);

        switch (action) {
            case "ACTION_TOGGLE_SCREEN_RECORDER":
                startRecording("notification");
                break;
            case "ACTION_EXIT":
                // The capture session, if present, reacts first; the state is switched to
                // ExitState before stopSelf is requested.
                OptionalUtils.ifPresent(service.captureSession, new ExitConsumer(this));
                setState(new ExitState(service));
                service.stopSelf();
                break;
            case "ACTION_SCREENSHOT":
                // Screenshots from this action wait 400 ms; with no source extra the source passed
                // on is "unknown".
                String source = maybeIntent.map(SourceExtractor.INSTANCE).orElse("unknown");
                takeScreenshot(400L, source);
                break;
            case "ACTION_CANCEL_RECORDING":
                cancelRecording("notification");
                break;
            case "ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED":
                // The parcelled response from the permission screen is stored as the
                // MediaProjectionState target, where later projection setup reads its state.
                MediaProjectionResponse mediaProjectionResponse = (MediaProjectionResponse) org.parceler.Parcels.unwrap(intent.getParcelableExtra("mediaProjectionResponse"));
                service.getState(MediaProjectionState.class).target = mediaProjectionResponse;
                // The extra holds a RestrictedFeature ordinal, and -1 (absent) means the response
                // is only stored. Resumption goes through service.serviceState, the current state,
                // which need not be this handler.
                int restrictedFeature = intent.getIntExtra("restrictedFeature", -1);
                if (restrictedFeature != -1) {
                    switch (RestrictedFeature.values()[restrictedFeature]) {
                        case SCREENSHOT:
                            service.serviceState.onScreenshotPermissionGranted();
                            break;
                        case RECORDING:
                            service.serviceState.onRecordingPermissionGranted();
                            break;
                    }
                }
                break;
            case "ACTION_OVERLAY_PERMISSION_GRANTED":
                OptionalUtils.ifPresent(service.getOverlay(), OverlayGrantedListener.INSTANCE);
                break;
            // Accepted on purpose but does nothing in this state.
            case "ACTION_START_ON_RESUME":
                break;
            case "ACTION_PAUSE_RESUME_RECORDING":
                onTogglePause("notification");
                break;
            case "ACTION_STOP":
                stopCapture();
                break;
            case "ACTION_SCREEN_REC_TILE_CLICK":
                onTileClick();
                break;
            default:
                timber.log.Timber.i("Received bind service intent");
                break;
        }
        // START_NOT_STICKY: after the system kills the service it is not recreated unless start
        // intents are still pending.
        return Service.START_NOT_STICKY;
    }

    /**
     * True only when a projection exists and every SCREENSHOT permission is granted; without a
     * projection no permission is checked.
     */
    public final boolean hasRequiredPermissions() {
        MediaProjectionState mediaProjectionState = service.getMediaProjectionState();
        if(mediaProjectionState.hasProjection()) {
            return Arrays.stream(RestrictedFeature.SCREENSHOT.getPermissions())
                    .allMatch(permission -> ViewUtils.hasPermission(service, permission));
        }
        return false;
    }

    public void onTileClick() {
        startRecording("tile");
    }

    /**
     * A saved duration above zero inflates a floating CountDownView and tries to show it. If it
     * shows, the state becomes CountDownState and the overlay is told the countdown started. If it
     * fails to show, or the duration is zero or less, recording starts at once, but only with
     * storage permission; otherwise nothing starts.
     */
    public final void showCountdownOverlay() {
        int duration = CountdownDurationPreference.getSavedDuration(service);
        CountDownView countDownView;
        if (duration > 0) {
            countDownView = (CountDownView) LayoutInflater.from(service).inflate(R.layout.count_down, null);
            // 64 dp converted to pixels, used for both width and height, so the window is square.
            int size = DimensionUnit.DP.toPixels(64);
            FloatingWindow.Builder builder = new FloatingWindow.Builder(service);
            builder.view = countDownView;
            builder.size = new Point(size, size);
            countDownView.floatingWindow = builder.build();
        } else {
            countDownView = null;
        }

        CountDownView shownCountDown = null;
        Optional<CountDownView> maybeCountDown = Optional.ofNullable(countDownView);
        if(maybeCountDown.isPresent()) {
            CountDownView view = maybeCountDown.get();
            if (view.floatingWindow.show()) {
                shownCountDown = view;
            } else {
                // The view whose window could not be shown has its countdown removed; control then
                // falls to the else-if below.
                view.removeCountdown();
            }
        }

        Optional<CountDownView> maybeShown = Optional.ofNullable(shownCountDown);
        if(maybeShown.isPresent()) {
            setState(new CountDownState(service, maybeShown.get()));
            OptionalUtils.ifPresent(service.getOverlay(), CountdownStartListener.INSTANCE);
        } else if (hasStoragePermission()) {
            // no countdown is shown, so recording starts right away
            ScreenRecorderController recorder = service.getRecorderController();
            recorder.runTask(recorder.startTask);
        }
    }

    /**
     * Delay is in milliseconds; zero or negative runs projectionTask via execute instead of
     * scheduling it. For example, 400 schedules it 400 ms later.
     */
    public final void scheduleScreenshot(long delay) {
        Scheduler scheduler = service.getState(SchedulerHolder.class).scheduler;
        if(delay > 0L) {
            scheduler.schedule(projectionTask, delay, TimeUnit.MILLISECONDS);
        } else {
            scheduler.execute(projectionTask);
        }
    }

    public class ProjectionStarter implements Runnable {
        @Override
        public void run() {
            try {
                startProjection();
            } catch (Throwable error) {
                ScreenshotTaker host = service.getState(ListenerModuleState.class).getTarget();
                host.notifyListeners(new ProjectionError(error));
            }
        }

        public final void startProjection() {
            CaptureService service = CaptureActionHandler.this.service;
            MediaProjectionState mediaProjectionState = service.getMediaProjectionState();
            // Reuses the stored MediaProjection when there is one; otherwise
            // MediaProjectionSupplier produces one from the state and the service.
            ProjectionHolder projectionHolder =
                    new ProjectionHolder((MediaProjection) Optional.ofNullable(mediaProjectionState.mediaProjection)
                            .orElseGet(new MediaProjectionSupplier(mediaProjectionState, service)));
            // Capture goes through the ScreenshotTaker held by ListenerModuleState, the same
            // object that receives ProjectionError.
            service.getState(ListenerModuleState.class).getTarget().capture(projectionHolder);
        }
    }

    public void stopCapture() {
        service.stopSelf();
    }

    @Override
    public void onShake() {
        // Shake screenshots are off unless this preference is true, and they use no delay.
        boolean screenshotOnShake = service.preferences.getBoolean("pref_screenshot_on_shake", false);
        if(screenshotOnShake) {
            takeScreenshot(0L, "shake");
        }
    }

    @Override
    public void startRecording(String source) {

        // Same check as hasRequiredPermissions, but against RECORDING's permission list.
        RestrictedFeature feature = RestrictedFeature.RECORDING;
        MediaProjectionState mediaProjectionState = service.getMediaProjectionState();
        boolean hasRequiredPermissions = mediaProjectionState.hasProjection()
                && Arrays.stream(feature.getPermissions())
                .allMatch(permission -> ViewUtils.hasPermission(service, permission));

        if(hasRequiredPermissions) {
            showCountdownOverlay();
        } else {
            RequestPermissionsActivity.start(service, feature);
        }

        // The start event is logged with its source whether recording went ahead or the permission
        // screen opened.
        AnalyticsLogger instance = Analytics.logger(service);
        instance.eventName = "screen_rec_start";
        instance.params.bundle.putString("method", source);
        instance.log();
    }

    @Override
    public void takeScreenshot(long delay, String source) {
        // The parent runs first, whatever the permission outcome; then the screenshot is scheduled
        // or the SCREENSHOT permission screen opens.
        super.takeScreenshot(delay, source);
        if(hasRequiredPermissions()) {
            scheduleScreenshot(delay);
        } else {
            RequestPermissionsActivity.start(service, RestrictedFeature.SCREENSHOT);
        }
    }

    /**
     * In this state onRecordingPermissionGranted continues into the recording flow, and only if
     * storage permission is held.
     */
    @Override
    public void onRecordingPermissionGranted() {
        if(hasStoragePermission()) {
            showCountdownOverlay();
        }
    }

    /**
     * In this state onScreenshotPermissionGranted takes a screenshot after 400 ms, and only when
     * permissions and a projection are present.
     */
    @Override
    public void onScreenshotPermissionGranted() {
        if(hasRequiredPermissions()) {
            scheduleScreenshot(400L);
        }
    }
}
