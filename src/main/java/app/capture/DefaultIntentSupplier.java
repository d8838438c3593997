/*
 * Supplies a new empty Intent on every get, so a caller can change the one it gets without
 * affecting later ones; INSTANCE is the shared supplier.
 */
package app.capture;

import android.content.Intent;

import java.util.function.Supplier;

/**
 * The edit action's intent when the capture has no uri: one that opens nothing.
 */
public final class DefaultIntentSupplier implements Supplier<Intent> {
    public static final DefaultIntentSupplier INSTANCE = new DefaultIntentSupplier();

    @Override
    public Intent get() {
        return new Intent();
    }
}
