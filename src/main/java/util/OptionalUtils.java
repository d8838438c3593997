/*
 * Runs a consumer only when a value is present, whether the value is wrapped in an Optional or
 * given as a nullable reference.
 */
package util;

import java.util.Optional;
import java.util.function.Consumer;

public final class OptionalUtils {
    /**
     * An Optional argument selects this overload, the more specific one, so the Optional is
     * unwrapped rather than handed over whole.
     */
    public static <T> void ifPresent(Optional<T> value, Consumer<? super T> consumer) {
        value.ifPresent(consumer);
    }

    public static <T> void ifPresent(T value, Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
