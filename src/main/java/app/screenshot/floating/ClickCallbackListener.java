/*
 * On a click, removes the floating view at once, then passes the capture service, if it is still
 * present, to ScreenshotStarter.
 */
package app.screenshot.floating;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener {
    public final FloatingButtonController controller;

    public ClickCallbackListener(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        controller.removeFloatingViewNow();
        controller.getServiceOptional().ifPresent(ScreenshotStarter.instance);
    }
}
