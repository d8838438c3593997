/*
 * Service state while a recording runs. The floating button shows the elapsed time and a stop
 * icon, and both record and stop requests become a stop. Shake and screen-off stop only when their
 * preferences are on. A stop calls onStart on each component, runs the controller's stop task and
 * logs analytics, while the pause toggle runs the pause or resume task. The exit control is
 * hidden, and the pause control shows only when the controller supports pause.
 */
package app.capture.ui;

import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import app.screenrecord.ScreenRecorderController;

import commons.analytics.AnalyticsLogger;
import app.library.android.commons.support.preferences.AppPreferences;

import utils.CollectionUtils;

public class ActiveRecordingState extends CaptureActionHandler {

    public ActiveRecordingState(CaptureService captureService) {
        super(captureService);
    }

    @Override
    public boolean isFloatingButtonVisible() {
        // Both preferences must be off; for example, pref_hide_floating_button_in_rec set to true
        // hides the button even when pref_hide_floating_btn is false.
        return super.isFloatingButtonVisible() && !AppPreferences.getInstance(service.getApplicationContext()).getBoolean("pref_hide_floating_button_in_rec", false);
    }

    @Override
    public void setupRecordButton(ExtendedFloatingActionButton extendedFloatingActionButton) {
        // The elapsed time is read once, when setup runs; this method does not refresh the text.
        extendedFloatingActionButton.setText(CollectionUtils.formatElapsedTime(service.getRecorderController().subscriptions.elapsedTime.get()));
        extendedFloatingActionButton.setIcon(AppCompatResources.getDrawable(service, R.drawable.ic_stop_black_24dp));
        extendedFloatingActionButton.setOnClickListener(StopServiceClickListener.INSTANCE);
    }

    @Override
    public void startRecording(String method) {
        // A record request while recording is handled as a stop request carrying the caller's
        // method.
        onStopRequested(method);
    }

    @Override
    public void stopCapture() {
        onStopRequested("stop_service");
    }

    @Override
    public void onTogglePause(String method) {
        ScreenRecorderController controller = service.getRecorderController();
        // The paused check picks the task: when paused it runs resume and logs screen_rec_resume,
        // otherwise it runs pause and logs screen_rec_pause, each tagged with method.
        if (controller.isPaused()) {
            controller.runTask(controller.resumeTask);
            final AnalyticsLogger logger = c.u.AnalyticsHelper.logger(service);
            logger.eventName = "screen_rec_resume";
            logger.bundle.values.putString("method", method);
            logger.log();
            return;
        }
        controller.runTask(controller.pauseTask);
        final AnalyticsLogger logger = c.u.AnalyticsHelper.logger(service);
        logger.eventName = "screen_rec_pause";
        logger.bundle.values.putString("method", method);
        logger.log();
    }

    @Override
    public void onShake() {
        if (service.preferences.getBoolean("pref_stop_rec_on_shake", false)) {
            onStopRequested("shake");
        }
    }

    @Override
    public void onStopRequested(String method) {
        // Components are handled before the controller's stop task runs.
        CollectionUtils.forEach(service.getComponents(), StopRecordingConsumer.INSTANCE);
        ScreenRecorderController controller = service.getRecorderController();
        controller.runTask(controller.stopTask);
        final AnalyticsLogger logger = c.u.AnalyticsHelper.logger(service);
        logger.eventName = "screen_rec_stop";
        logger.bundle.values.putString("method", method);
        logger.log();
    }

    @Override
    public void onScreenOff() {
        // The default false means a screen-off does not stop recording unless the user enabled it.
        if (service.preferences.getBoolean("pref_stop_rec_on_screen_off", false)) {
            onStopRequested("screen_off");
        }
    }

    @Override
    public int getExitVisibility() {
        return View.GONE;
    }

    @Override
    public int getPauseVisibility() {
        // The pause control is hidden on controllers that report no pause support.
        return service.getRecorderController().supportsPause() ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getRecordIconRes() {
        return R.drawable.ic_stop_black_24dp;
    }
}
