/*
 * Shared stateless Consumer that dismisses the FloatingWindow it receives; any other argument
 * throws ClassCastException.
 */
package app.screenshot.floating;

import commons.ui.window.FloatingWindow;

import java.util.function.Consumer;

public final class FloatingViewDismisser implements Consumer {
    public static final FloatingViewDismisser INSTANCE = new FloatingViewDismisser();

    @Override
    public final void accept(Object obj) {
        ((FloatingWindow) obj).dismiss();
    }
}
