package j$.util.stream;

import java.util.List;
import java.util.Set;
import java.util.stream.Collector;

/** Replacement for the desugared j$.util.stream.Collectors: hands on to java.util.stream.Collectors. */
public final class Collectors {
    public static <T> Collector<T, ?, List<T>> toList() { return java.util.stream.Collectors.toList(); }
    public static <T> Collector<T, ?, Set<T>> toSet() { return java.util.stream.Collectors.toSet(); }
}
