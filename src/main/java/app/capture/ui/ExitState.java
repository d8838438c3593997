package app.capture.ui;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

/**
 * The service is going: screens that live with it close, and nothing new starts.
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
    public void startRecording(String method) {
    }
}
