/*
 * Untyped Function singleton mapping a ScreenRecording to its uri; andThen and compose only
 * forward to the interface defaults.
 */
package app.screenrecord;

import java.util.function.Function;

public final class RecordingUriFunction implements Function {
    public static final RecordingUriFunction INSTANCE = new RecordingUriFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The uri may be null. Optional.map then yields empty, so no delete is attempted.
        return ((ScreenRecording) obj).uri;
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
