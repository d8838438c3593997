/*
 * Supplies the shared immutable list from Collections.emptyList, so callers must not add to it.
 */
package app.media.grid.actions;

import java.util.function.Supplier;

import java.util.Collections;

/** No selected uris (no list view). */
public final class EmptyListSupplier implements Supplier {

    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public Object get() {
        return Collections.emptyList();
    }
}
