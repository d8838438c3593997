/*
 * Supplier returning a new empty Intent on each get; MediaNotifier uses it as the fallback when no
 * play or edit intent can be built.
 */
package app.screenrecord;

import android.content.Intent;

import java.util.function.Supplier;

public final class IntentSupplier implements Supplier {
    public static final IntentSupplier INSTANCE = new IntentSupplier();

    @Override
    public final Object get() {
        return new Intent();
    }
}
