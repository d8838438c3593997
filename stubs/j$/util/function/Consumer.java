package j$.util.function;

/** Replacement for the desugared j$.util.function.Consumer: the JDK's Consumer plus the default the code's bridges call. */
public interface Consumer<T> extends java.util.function.Consumer<T> {
    default Consumer<T> andThen(Consumer<? super T> after) {
        java.util.Objects.requireNonNull(after);
        return t -> {
            accept(t);
            after.accept(t);
        };
    }
}
