package c.i.j;

/** Alias of the shrunk name of androidx.core.util.Consumer. */
public interface a<T> extends androidx.core.util.Consumer<T> {
}
