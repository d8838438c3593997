package e.f.c.b;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import e.f.c.a.e_2;

/** Alias of the shrunk name of com.google.common.collect.FluentIterable (k=from, h=firstMatch). */
public final class g_2<E> {
    private final FluentIterable<E> iterable;

    private g_2(FluentIterable<E> iterable) {
        this.iterable = iterable;
    }

    public static <E> g_2<E> k(Iterable<E> iterable) { return new g_2<>(FluentIterable.from(iterable)); }
    public e_2<E> h(Predicate<? super E> predicate) { return new e_2<>(iterable.firstMatch(predicate)); }
}
