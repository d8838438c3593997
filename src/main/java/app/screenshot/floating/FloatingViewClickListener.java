/*
 * On a click, toggles the floating menu for the view given at construction, then passes the
 * capture service, if present, to FloatingRecordStarter.
 */
package app.screenshot.floating;

import android.view.View;

public final class FloatingViewClickListener implements View.OnClickListener {
    public final FloatingButtonController controller;
    public final View targetView;

    public FloatingViewClickListener(FloatingButtonController controller, View targetView) {
        this.controller = controller;
        this.targetView = targetView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The stored view, not the clicked one, is the menu target.
        controller.toggleMenu(this.targetView);
        controller.getServiceOptional().ifPresent(FloatingRecordStarter.instance);
    }
}
