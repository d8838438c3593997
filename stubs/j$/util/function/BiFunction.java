package j$.util.function;

/** Replacement for the desugared j$.util.function.BiFunction. */
public interface BiFunction<T, U, R> extends java.util.function.BiFunction<T, U, R> {
}
