/*
 * Registers the activity's view model with the capture service's recorder callbacks so it gets
 * recording events; the refresh consumer removes it again.
 */
package app.premium;

import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ServiceConnectionConsumer implements Consumer {
    public final MainActivity activity;

    public ServiceConnectionConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).getRecorderController().callbacks.register(this.activity.viewModel);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
