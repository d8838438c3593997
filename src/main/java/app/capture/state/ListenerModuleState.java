package app.capture.state;

import com.tools.screenshot.service.CaptureService;

import app.capture.event.ServiceComponent;
import app.capture.ScreenshotSaver;
import app.tracking.ScreenshotUserTracker;

import commons.capture.ScreenshotTaker;

import java.util.Optional;

public class ListenerModuleState extends StateHolder<ScreenshotTaker> {

    public final ScreenshotUserTracker settings;
    public ScreenshotSaver listener;

    public ListenerModuleState(ScreenshotTaker host, ScreenshotUserTracker screenshotSettings) {
        target = host;
        settings = screenshotSettings;
    }

    @Override
    public void attach(CaptureService captureService) {
        for (ServiceComponent component : captureService.getComponents()) {
            target.addObserver(component);
        }
        listener = new ScreenshotSaver(captureService);
        captureService.preferences.registerListener(listener);
        target.addObserver(listener);
        target.addObserver(settings);
        // initialize() runs only after the components, the saver and the tracker have all been
        // added as observers.
        target.initialize();
    }

    @Override
    public void detach(CaptureService captureService) {
        // Removal is skipped when attach never ran and listener is still null.
        Optional.ofNullable(listener).ifPresent(new ListenerRemoveConsumer(captureService));
        // drop the reference so the saver no longer holds the service
        listener = null;
        // The host is destroyed even when there was no listener to remove.
        target.destroy();
    }
}
