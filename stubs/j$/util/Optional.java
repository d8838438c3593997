package j$.util;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** Replacement for the desugared j$.util.Optional: a wrapper that hands on to java.util.Optional. */
public final class Optional<T> {
    private static final Optional<?> EMPTY = new Optional<>(java.util.Optional.empty());

    private final java.util.Optional<T> value;

    private Optional(java.util.Optional<T> value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() { return (Optional<T>) EMPTY; }
    public static <T> Optional<T> of(T value) { return new Optional<>(java.util.Optional.of(value)); }
    public static <T> Optional<T> ofNullable(T value) { return value == null ? empty() : of(value); }

    public T get() { return value.get(); }
    public boolean isPresent() { return value.isPresent(); }
    public void ifPresent(Consumer<? super T> action) { value.ifPresent(action); }
    public void ifPresentOrElse(Consumer<? super T> action, Runnable emptyAction) { value.ifPresentOrElse(action, emptyAction); }
    public Optional<T> filter(Predicate<? super T> predicate) { return new Optional<>(value.filter(predicate)); }
    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) { return ofNullable(value.map(mapper).orElse(null)); }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> flatMap(Function<? super T, ? extends Optional<? extends U>> mapper) {
        return isPresent() ? Objects.requireNonNull((Optional<U>) mapper.apply(get())) : empty();
    }

    public T orElse(T other) { return value.orElse(other); }
    public T orElseGet(Supplier<? extends T> supplier) { return value.orElseGet(supplier); }
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> supplier) throws X { return value.orElseThrow(supplier); }

    public T orElseThrow() {
        if (!isPresent()) throw new NoSuchElementException("No value present");
        return get();
    }

    @Override
    public boolean equals(Object o) { return o instanceof Optional && value.equals(((Optional<?>) o).value); }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String toString() { return value.toString(); }
}
