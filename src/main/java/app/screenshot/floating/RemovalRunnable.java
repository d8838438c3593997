/*
 * Runnable that removes the controller's floating view at once; this lets the removal be posted to
 * a handler.
 */
package app.screenshot.floating;

public final class RemovalRunnable implements Runnable {
    public final FloatingButtonController controller;

    public RemovalRunnable(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.removeFloatingViewNow();
    }
}
