/*
 * Stateless singleton that calls remove on each FloatingWindow it receives.
 */
package app.screenshot.floating;

import commons.ui.window.FloatingWindow;
import java.util.function.Consumer;

public final class FloatingViewCloser implements Consumer<FloatingWindow> {
    public static final FloatingViewCloser INSTANCE = new FloatingViewCloser();

    @Override
    public void accept(FloatingWindow window) {
        window.remove();
    }
}
