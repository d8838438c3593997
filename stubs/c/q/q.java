package c.q;

import androidx.lifecycle.Observer;

/** Alias of the shrunk name of androidx.lifecycle.Observer: {@code a(v)} is onChanged. */
public interface q<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) { a(value); }
}
