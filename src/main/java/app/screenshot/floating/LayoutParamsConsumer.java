/*
 * Consumer that takes window layout params and, if the controller has a service, hands them to
 * LayoutParamsApplier to apply to that service. With no service the params are dropped.
 */
package app.screenshot.floating;

import android.view.WindowManager;

import java.util.function.Consumer;

public final class LayoutParamsConsumer implements Consumer {
    public final FloatingButtonController controller;

    public LayoutParamsConsumer(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) obj;
        controller.getServiceOptional().ifPresent(new LayoutParamsApplier(layoutParams));
    }
}
