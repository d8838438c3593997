/*
 * Guava predicate that matches a recording tool whose name equals the given id and that is
 * running. A null tool throws, and so does a tool whose name is null.
 */
package app.capture.ui;

import recorder.ui.RecordingTool;

import java.util.Objects;

public final class RecordingServiceMatcher implements com.google.common.base.Predicate {
    public final String id;

    public RecordingServiceMatcher(String str) {
        this.id = str;
    }

    @Override
    public final boolean apply(Object obj) {
        String str = this.id;
        RecordingTool recordingTool = (RecordingTool) obj;
        Objects.requireNonNull(recordingTool);
        return recordingTool.getToolName().equals(str) && recordingTool.isRunning();
    }
}
