/*
 * Supplies the fixed action string "ACTION_BIND" for intents that name no action; INSTANCE is the
 * shared one.
 */
package app.capture.ui;

import java.util.function.Supplier;

/**
 * The action of an intent that names none: a plain start or bind.
 */
public final class DefaultActionSupplier implements Supplier<String> {
    public static final DefaultActionSupplier INSTANCE = new DefaultActionSupplier();

    @Override
    public String get() {
        return "ACTION_BIND";
    }
}
