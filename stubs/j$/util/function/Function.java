package j$.util.function;

/** Replacement for the desugared j$.util.function.Function: the JDK's Function plus the defaults the code's bridges call. */
public interface Function<T, R> extends java.util.function.Function<T, R> {
    default <V> Function<T, V> andThen(Function<? super R, ? extends V> after) {
        java.util.Objects.requireNonNull(after);
        return t -> after.apply(apply(t));
    }

    default <V> Function<V, R> compose(Function<? super V, ? extends T> before) {
        java.util.Objects.requireNonNull(before);
        return v -> apply(before.apply(v));
    }
}
