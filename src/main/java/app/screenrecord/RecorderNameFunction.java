/*
 * Function mapping a ScreenRecorder to what its getName returns. andThen and compose delegate to
 * the interface defaults, so it can sit in Optional or stream chains.
 */
package app.screenrecord;

import java.util.function.Function;

import lib.capture.core.video.ScreenRecorder;

public final class RecorderNameFunction implements Function {
    public static final RecorderNameFunction INSTANCE = new RecorderNameFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-ScreenRecorder argument fails the cast with ClassCastException.
        return ((ScreenRecorder) obj).getName();
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
