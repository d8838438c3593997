/*
 * Exit icon handler for the floating menu. It first toggles the menu through the controller, using
 * the floating button view, then sends ACTION_EXIT to the capture service. CaptureActionHandler
 * answers that action by switching to its exit state and stopping the service.
 */
package app.screenshot.floating;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class ExitClickListener implements View.OnClickListener {
    public final FloatingButtonController controller;
    public final View buttonView;

    public ExitClickListener(FloatingButtonController controller,
            View buttonView) {
        this.controller = controller;
        this.buttonView = buttonView;
    }

    @Override
    public final void onClick(View v) {
        controller.toggleMenu(buttonView);
        Context context = v.getContext();
        context.startService(CaptureService.createIntent(context)
                .setAction("ACTION_EXIT"));
    }
}
