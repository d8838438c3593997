/*
 * Service state during the countdown before recording, with a cancel button and the capture
 * notification provider. A cancel from the button, the tile or any stop request removes the
 * countdown, goes back to the idle CaptureActionHandler state and restarts components. Stopping
 * capture cancels the countdown and stops the service. When the countdown finishes, recording
 * starts only if a projection response is held and storage access holds.
 */
package app.capture.ui;

import androidx.appcompat.content.res.AppCompatResources;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.service.CaptureService;

import app.screenshot.foreground.CaptureNotificationProvider;
import app.capture.notification.NotificationFactory;
import app.screenrecord.ScreenRecorderController;

import utils.CollectionUtils;

public class CountDownState extends CaptureActionHandler {

    public final CountDownView countDownView;

    public CountDownState(CaptureService captureService, CountDownView countDownView) {
        super(captureService);
        this.countDownView = countDownView;
        // Each new CountDownState joins the view's listeners here; nothing in this class removes
        // it.
        this.countDownView.listeners.add(this);
    }

    @Override
    public NotificationFactory createNotificationFactory() {
        return new CaptureNotificationProvider(this.service);
    }

    @Override
    public void cancelRecording(String method) {
        // super logs screen_rec_cancel with the method before the countdown is removed and the
        // state is reset.
        super.cancelRecording(method);
        countDownView.removeCountdown();
        setState(new CaptureActionHandler(this.service));
        CollectionUtils.forEach(service.getComponents(), ComponentRestarter.INSTANCE);
    }

    @Override
    public void onTileClick() {
        cancelRecording("tile");
    }

    @Override
    public void onStopRequested(String method) {
        cancelRecording(method);
    }

    @Override
    public void setupRecordButton(ExtendedFloatingActionButton extendedFloatingActionButton) {
        extendedFloatingActionButton.setIcon(AppCompatResources.getDrawable(extendedFloatingActionButton.getContext(), R.drawable.ic_cancel_black_24dp));
        extendedFloatingActionButton.setText(R.string.cancel_recording);
        extendedFloatingActionButton.setOnClickListener(CancelRecordingClickListener.INSTANCE);
    }

    @Override
    public void stopCapture() {
        countDownView.cancelCountdown();
        service.stopSelf();
    }

    @Override
    public void onCountdownFinished() {
        countDownView.removeCountdown();
        // Without permission the countdown view is still removed, but nothing starts and the state
        // stays CountDownState.
        if (hasStoragePermission()) {
            ScreenRecorderController controller = service.getRecorderController();
            controller.runTask(controller.startTask);
        }
    }
}
