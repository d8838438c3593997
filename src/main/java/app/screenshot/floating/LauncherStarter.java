/*
 * Consumer that opens LauncherActivity from the capture service, which it reaches through its
 * serviceState. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Service
 * context, not from an activity.
 */
package app.screenshot.floating;

import android.content.Intent;

import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.service.CaptureService;

import app.capture.ui.ServiceState;

import java.util.function.Consumer;

public final class LauncherStarter implements Consumer {
    public static final LauncherStarter INSTANCE = new LauncherStarter();

    @Override
    public final void accept(Object obj) {
        ServiceState serviceState = ((CaptureService) obj).serviceState;
        CaptureService service = serviceState.service;
        Intent intent = new Intent(service, LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        serviceState.service.startActivity(intent);
    }
}
