/*
 * State the service takes on while it is going away. It finishes ExitWithCaptureServiceActivity
 * screens it is handed. Recording requests are dropped. A start command replaces this state with a
 * CaptureActionHandler and sends the command on to it.
 */
package app.capture.ui;

import android.content.Intent;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

/**
 * The service is going: screens that live with it close. A command that still reaches it (a bound
 * screen kept it alive) returns it to the idle state, which handles the command.
 */
public class ExitState extends ServiceState {
    public ExitState(CaptureService captureService) {
        super(captureService);
    }

    @Override
    public void onExit(ExitWithCaptureServiceActivity activity) {
        activity.finish();
    }

    @Override
    public int onStartCommand(Intent intent) {
        setState(new CaptureActionHandler(service));
        // setState must come first, because this call reads service.serviceState, which must by
        // then be the new handler and not this state.
        return service.serviceState.onStartCommand(intent);
    }

    /**
     * The empty body means a recording request in this state starts nothing.
     */
    @Override
    public void startRecording(String method) {
    }
}
