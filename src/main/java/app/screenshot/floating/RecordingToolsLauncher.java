/*
 * Opens the recording tools screen from a click, using the clicked view's context; one shared
 * stateless instance serves every click.
 */
package app.screenshot.floating;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;

public final class RecordingToolsLauncher implements View.OnClickListener {
    public static final RecordingToolsLauncher instance = new RecordingToolsLauncher();

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        // The new-task flag lets the start succeed when the view's context is not an Activity.
        context.startActivity(new Intent(context, RecordingToolsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
