/*
 * Stateless consumer that tells a FloatingButtonController to take its floating view away, after a
 * delay; INSTANCE is the shared one.
 */
package app.capture.ui;

import app.screenshot.floating.FloatingButtonController;
import java.util.function.Consumer;

/**
 * The floating button stays off screen while the countdown runs.
 */
public final class CountdownStartListener implements Consumer<FloatingButtonController> {
    public static final CountdownStartListener INSTANCE = new CountdownStartListener();

    @Override
    public void accept(FloatingButtonController controller) {
        controller.removeFloatingViewDelayed();
    }
}
