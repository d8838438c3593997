/*
 * Home icon handler: while the controller still holds a service, LauncherStarter opens the
 * launcher; after detach the click does nothing.
 */
package app.screenshot.floating;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final FloatingButtonController controller;

    public HomeClickListener(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        controller.getServiceOptional()
                .ifPresent(LauncherStarter.INSTANCE);
    }
}
