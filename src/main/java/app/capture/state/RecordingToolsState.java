/*
 * Service part that holds the set of recording tools. On attach, each tool becomes an observer of
 * the service's recorder controller. On detach, the tools that are still running are dismissed. An
 * empty set makes both steps do nothing.
 */
package app.capture.state;

import com.tools.screenshot.service.CaptureService;

import recorder.ui.RecordingTool;

import java.util.Set;

/**
 * Holds the recording tools (camera, watermarks) that the service shows while recording; the
 * running ones are dismissed when the service goes.
 */
public class RecordingToolsState extends StateHolder<Set<RecordingTool>> {
    public RecordingToolsState(Set<RecordingTool> tools) {
        target = tools;
    }

    @Override
    public void attach(CaptureService captureService) {
        // The tools follow the recording: they close when it stops or fails.
        for (RecordingTool tool : target) {
            // The tools are added once for each attach, so a second attach to the same controller
            // adds every tool again.
            captureService.getRecorderController().addObserver(tool);
        }
    }

    @Override
    public void detach(CaptureService captureService) {
        for (RecordingTool tool : target) {
            // Only running tools are dismissed; tools that are not running are left as they are.
            if (tool.isRunning()) {
                tool.dismiss();
            }
        }
    }
}
