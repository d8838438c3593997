package app.capture.ui;

import recorder.ui.RecordingTool;

public final class ToolNameMatcher implements e.f.c.a.f_2<RecordingTool> {
    public final String name;

    public ToolNameMatcher(String name) {
        this.name = name;
    }

    @Override
    public boolean apply(RecordingTool tool) {
        return tool.getToolName().equals(name);
    }
}
