/*
 * Unregisters the activity's view model from the capture service's recorder callbacks, undoing the
 * registration made by the connection consumer.
 */
package app.premium;

import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ServiceRefreshConsumer implements Consumer {
    public final MainActivity activity;

    public ServiceRefreshConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ((CaptureService) obj).getRecorderController().callbacks.unregister(this.activity.viewModel);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
