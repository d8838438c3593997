/*
 * Consumer that takes a ScreenshotSaver off both the service's preferences and the observers of
 * the ListenerModuleState target.
 */
package app.capture.state;

import com.tools.screenshot.service.CaptureService;

import app.capture.ScreenshotSaver;
import java.util.function.Consumer;

/**
 * Undoes what ListenerModuleState.attach did for the saver.
 */
public final class ListenerRemoveConsumer implements Consumer<ScreenshotSaver> {
    public final CaptureService service;

    public ListenerRemoveConsumer(CaptureService service) {
        this.service = service;
    }

    @Override
    public void accept(ScreenshotSaver saver) {
        service.preferences.unregisterListener(saver);
        // The service must hold a ListenerModuleState at this point, because its target is looked
        // up here, at call time.
        service.getState(ListenerModuleState.class).target.removeObserver(saver);
    }
}
