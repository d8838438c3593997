package e.f.c.a;

/** Alias of the shrunk name of com.google.common.base.Function. */
public interface b_2<F, T> extends com.google.common.base.Function<F, T> {
}
