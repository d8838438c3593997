/*
 * Paused-recording state that keeps the recording behaviour but shows a play icon for the pause
 * control. A tile click toggles pause with method "tile", which runs the resume task while the
 * controller reports paused.
 */
package app.capture.ui;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

public class ResumableRecordingState extends ActiveRecordingState {

    public ResumableRecordingState(CaptureService captureService) {
        super(captureService);
    }

    @Override
    public int getPauseIconRes() {
        return R.drawable.ic_play_arrow_black_24dp;
    }

    @Override
    public void onTileClick() {
        onTogglePause("tile");
    }
}
