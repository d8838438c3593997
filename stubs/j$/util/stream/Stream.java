package j$.util.stream;

import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Collector;

import j$.util.Optional;

/** Replacement for the desugared j$.util.stream.Stream: a wrapper that hands on to java.util.stream.Stream. */
public final class Stream<T> {
    private final java.util.stream.Stream<T> stream;

    public Stream(java.util.stream.Stream<T> stream) {
        this.stream = stream;
    }

    public Stream<T> filter(Predicate<? super T> predicate) { return new Stream<>(stream.filter(predicate)); }
    public <R> Stream<R> map(Function<? super T, ? extends R> mapper) { return new Stream<>(stream.map(mapper)); }
    public <R, A> R collect(Collector<? super T, A, R> collector) { return stream.collect(collector); }
    public Optional<T> findFirst() { return Optional.ofNullable(stream.findFirst().orElse(null)); }
    public boolean allMatch(Predicate<? super T> predicate) { return stream.allMatch(predicate); }
    public boolean anyMatch(Predicate<? super T> predicate) { return stream.anyMatch(predicate); }
    public Object[] toArray() { return stream.toArray(); }
    public <A> A[] toArray(IntFunction<A[]> generator) { return stream.toArray(generator); }
}
