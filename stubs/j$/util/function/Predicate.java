package j$.util.function;

/** Replacement for the desugared j$.util.function.Predicate: the JDK's Predicate plus the defaults the code's bridges call. */
public interface Predicate<T> extends java.util.function.Predicate<T> {
    default Predicate<T> and(Predicate<? super T> other) {
        java.util.Objects.requireNonNull(other);
        return t -> test(t) && other.test(t);
    }

    default Predicate<T> or(Predicate<? super T> other) {
        java.util.Objects.requireNonNull(other);
        return t -> test(t) || other.test(t);
    }

    @Override
    default Predicate<T> negate() {
        return t -> !test(t);
    }
}
