package j$.util;

import j$.util.stream.Stream;

/** Replacement for the desugared j$.util.Collection$_EL: {@code stream(c)} is c.stream(). */
public final class Collection$_EL {
    public static <E> Stream<E> stream(java.util.Collection<E> collection) {
        return new Stream<>(collection.stream());
    }
}
