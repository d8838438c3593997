/*
 * Function that casts a RecordingStateListener to the given target class. A listener of another
 * type fails with ClassCastException. A null input passes Class.cast as null and then throws
 * NullPointerException at the non-null check.
 */
package app.capture2;

import app.capture.state.RecordingStateListener;

import java.util.function.Function;

import java.util.Objects;

public final class ClassCaster implements Function {
    public final Class targetType;

    public ClassCaster(Class cls) {
        this.targetType = cls;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object cast = this.targetType.cast((RecordingStateListener) obj);
        Objects.requireNonNull(cast);
        return cast;
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
