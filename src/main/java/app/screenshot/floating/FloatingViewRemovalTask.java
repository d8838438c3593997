/*
 * Runnable posted by the controller that dismisses the current floating view, if any, and nulls
 * the field. The log line is written even when nothing was shown.
 */
package app.screenshot.floating;

import java.util.Optional;

public final class FloatingViewRemovalTask implements Runnable {
    public final FloatingButtonController controller;

    public FloatingViewRemovalTask(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        Optional.ofNullable(controller.floatingView)
                .ifPresent(FloatingViewDismisser.INSTANCE);
        timber.log.Timber.i("Removed floating view");
        controller.floatingView = null;
    }
}
