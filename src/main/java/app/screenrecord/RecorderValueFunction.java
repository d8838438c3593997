/*
 * Function mapping a ScreenRecorder to what its getValue returns, with andThen and compose left to
 * the interface defaults.
 */
package app.screenrecord;

import java.util.function.Function;

import lib.capture.core.video.ScreenRecorder;

public final class RecorderValueFunction implements Function {
    public static final RecorderValueFunction INSTANCE = new RecorderValueFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-ScreenRecorder argument fails the cast with ClassCastException.
        return ((ScreenRecorder) obj).getValue();
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
