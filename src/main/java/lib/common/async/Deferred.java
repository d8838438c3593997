/*
 * Wraps one value in an immutable holder that can be built only through of. The value may be null.
 */
package lib.common.async;

/**
 * A value that an operation hands back.
 */
public final class Deferred<T> {

    public final T value;

    private Deferred(T value) {
        this.value = value;
    }

    public static <T> Deferred<T> of(T value) {
        return new Deferred<>(value);
    }
}
