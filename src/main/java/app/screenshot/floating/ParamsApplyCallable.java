/*
 * When called, passes the controller's layout params, if any, to LayoutParamsConsumer; with null
 * params it does nothing, and it always returns null.
 */
package app.screenshot.floating;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class ParamsApplyCallable implements Callable {
    public final FloatingButtonController controller;

    public ParamsApplyCallable(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Optional.ofNullable(controller.layoutParams).ifPresent(new LayoutParamsConsumer(controller));
        return null;
    }
}
