package e.f.c.a;

import com.google.common.base.Function;
import com.google.common.base.Optional;

/**
 * Alias of the shrunk name of com.google.common.base.Optional: a wrapper whose methods hand on to
 * it (a=fromNullable, b=get, c=isPresent, d=or, e=orNull, f=transform).
 */
public final class e_2<T> {
    public final Optional<T> optional;

    public e_2(Optional<T> optional) {
        this.optional = optional;
    }

    public static <T> e_2<T> a(T value) { return new e_2<>(Optional.fromNullable(value)); }
    public T b() { return optional.get(); }
    public boolean c() { return optional.isPresent(); }
    public T d(T defaultValue) { return optional.or(defaultValue); }
    public T e() { return optional.orNull(); }
    public <V> e_2<V> f(Function<? super T, V> function) { return new e_2<>(optional.transform(function)); }
}
