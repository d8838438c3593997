package j$.util;

import j$.util.stream.Stream;

/** Replacement for the desugared j$.util.DesugarArrays: {@code stream(a)} is Arrays.stream(a). */
public final class DesugarArrays {
    public static <T> Stream<T> stream(T[] array) {
        return new Stream<>(java.util.Arrays.stream(array));
    }
}
