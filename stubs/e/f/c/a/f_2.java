package e.f.c.a;

/** Alias of the shrunk name of com.google.common.base.Predicate. */
public interface f_2<T> extends com.google.common.base.Predicate<T> {
}
