/*
 * Guava predicate that is true for a recording tool whose getToolName equals the held name; a tool
 * whose name is null throws NullPointerException.
 */
package app.capture.ui;

import recorder.ui.RecordingTool;

public final class ToolNameMatcher implements com.google.common.base.Predicate<RecordingTool> {
    public final String name;

    public ToolNameMatcher(String name) {
        this.name = name;
    }

    @Override
    public boolean apply(RecordingTool tool) {
        return tool.getToolName().equals(name);
    }
}
