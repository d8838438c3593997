/*
 * Stateless consumer that calls onAttached on a FloatingButtonController once overlay drawing is
 * allowed; INSTANCE is the shared one.
 */
package app.capture.ui;

import app.screenshot.floating.FloatingButtonController;
import java.util.function.Consumer;

/**
 * With the overlay permission granted, the floating button can show.
 */
public final class OverlayGrantedListener implements Consumer<FloatingButtonController> {
    public static final OverlayGrantedListener INSTANCE = new OverlayGrantedListener();

    @Override
    public void accept(FloatingButtonController controller) {
        controller.onAttached();
    }
}
