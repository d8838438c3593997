package j$.util.function;

/** Replacement for the desugared j$.util.function.Supplier. */
public interface Supplier<T> extends java.util.function.Supplier<T> {
}
