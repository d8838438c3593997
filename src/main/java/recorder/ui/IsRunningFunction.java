/*
 * Shared stateless Guava function that counts a tool as running exactly when its window view is
 * attached, so a detached or never-added view gives false.
 */
package recorder.ui;

import commons.ui.window.FloatingWindow;

/**
 * Whether a tool's window is on screen.
 */
public final class IsRunningFunction implements com.google.common.base.Function<FloatingWindow, Boolean> {
    public static final IsRunningFunction INSTANCE = new IsRunningFunction();

    @Override
    public Boolean apply(FloatingWindow window) {
        return window.view.isAttachedToWindow();
    }
}
