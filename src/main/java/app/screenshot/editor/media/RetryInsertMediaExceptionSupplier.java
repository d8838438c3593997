/*
 * Supplier that builds, but does not throw, a new RuntimeException naming the failed request
 * through its toString().
 */
package app.screenshot.editor.media;

import java.util.function.Supplier;

public final class RetryInsertMediaExceptionSupplier implements Supplier {

    public final RetryInsertMediaRequest request;

    public RetryInsertMediaExceptionSupplier(RetryInsertMediaRequest request) {
        this.request = request;
    }

    @Override
    public final Object get() {
        return new RuntimeException("Failed to insert media=" + request);
    }

}
