/*
 * Maps a CaptureServiceBindingActivity to its bound CaptureService as a raw Function, through the
 * shared INSTANCE.
 */
package app.capture.notification;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

public final class ActivityToServiceFunction implements Function {
    public static final ActivityToServiceFunction INSTANCE = new ActivityToServiceFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object activity) {
        return ((CaptureServiceBindingActivity) activity).getCaptureService().orElse(null);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
