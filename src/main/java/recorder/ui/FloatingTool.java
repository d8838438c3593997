/*
 * Base for recording tools that live in a floating window; every subclass reports the camera
 * preference key as its tool name unless it overrides getToolName.
 */
package recorder.ui;

import android.content.Context;

import com.tools.screenshot.R;

/**
 * A recording tool shown in its own floating window (the camera): named by the preference that
 * turns it on.
 */
public abstract class FloatingTool extends RecordingTool {
    public final Context context;

    public FloatingTool(Context context) {
        this.context = context;
    }

    @Override
    public String getToolName() {
        return context.getString(R.string.pref_key_enable_tools_camera);
    }
}
