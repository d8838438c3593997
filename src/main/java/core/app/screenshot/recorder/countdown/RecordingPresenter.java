/*
 * Binds to the capture service without creating it and tracks whether it is recording. On connect,
 * it registers a LifecycleListener on the recorder controller. Connect, disconnect, start and stop
 * all call refresh(), which reads the state in a background task and hands it to setState, which
 * posts the countdown preference's title. onDestroy must run to remove the observer and unbind.
 */
package core.app.screenshot.recorder.countdown;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.service.CaptureService;

import app.common.mvvm.BaseViewModel;
import app.recorder.presenter.ScreenRecorderPresenter;
import app.recording.view.CountdownOptions;
import app.recording.view.RecordingViewTitleSetter;
import commons.recorder.LifecycleListener;
import bolts.Task;

import java.util.Arrays;

/**
 * The recorder settings' view of the running capture service: whether a recording is in progress
 * (then the countdown preference offers to stop it), following the recorder's start and stop.
 */
public class RecordingPresenter extends BaseViewModel implements ScreenRecorderPresenter, ServiceConnection {

    public enum State {
        IDLE, IN_PROGRESS;

        public boolean matches(Object state) {
            return this == state;
        }
    }

    public static final State IN_PROGRESS = State.IN_PROGRESS;

    public final Context context;
    /**
     * Volatile because refresh() reads it on a background thread while the connection callbacks
     * write it.
     */
    public volatile CaptureService service;
    public Object state = State.IDLE;
    public final LifecycleListener recorderListener = new LifecycleListener() {
        @Override
        public void onStarted() {
            refresh();
        }

        @Override
        public void onStopped() {
            refresh();
        }
    };

    public RecordingPresenter(Context context) {
        this.context = context;
        // Connects only while the capture service runs (no auto-create).
        context.bindService(CaptureService.createBindIntent(context), this, 0);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = ((CaptureService.LocalBinder) binder).getCaptureService();
        service.getRecorderController().addObserver(recorderListener);
        refresh();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing the reference makes isRecording() report false, so the refresh shows the
        // countdown title.
        service = null;
        refresh();
    }

    public boolean isRecording() {
        // Read once into a local, so a disconnect between the null check and the call cannot null
        // it.
        CaptureService captureService = service;
        return captureService != null && captureService.getRecorderController().isRecording();
    }

    @Override
    public void refresh() {
        // Only a successful task reaches setState, so a failure keeps the old title.
        Task.callInBackground(new RecordingStateSupplier(this)).continueWith(new RecordingStateCallback(this));
    }

    /** Shows the state on the countdown preference: "tap to stop" while recording, else the countdown. */
    public void setState(Object state) {
        this.state = state;
        // Starts from the stop label and swaps in the countdown label when not recording.
        String title = context.getString(R.string.tap_to_stop_recording);
        if (!IN_PROGRESS.matches(state)) {
            CountdownOptions options = CountdownOptions.get(context);
            String value = String.valueOf(CountdownDurationPreference.getSavedDuration(context));
            // The saved duration is matched to its label by position in the options' values. For
            // example, with values ["3","5"] and a saved 5, labels[1] is shown.
            title = options.labels[Arrays.asList(options.values).indexOf(value)];
        }
        events.post(new RecordingViewTitleSetter(title));
    }

    @Override
    public void stopRecording() {
        CaptureService captureService = service;
        if (captureService != null) {
            // The stop request runs on the main thread, tagged with the source "settings".
            ContextCompat.getMainExecutor(context).execute(() -> captureService.serviceState.onStopRequested("settings"));
        }
    }

    @Override
    public void onDestroy() {
        CaptureService captureService = service;
        if (captureService != null) {
            // Removed before unbinding so the controller stops calling refresh on this presenter.
            captureService.getRecorderController().removeObserver(recorderListener);
        }
        context.unbindService(this);
    }
}
