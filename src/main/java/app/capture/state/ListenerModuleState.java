package app.capture.state;

import com.tools.screenshot.service.CaptureService;

import app.capture.event.ServiceComponent;
import app.capture.ScreenshotSaver;
import app.tracking.ScreenshotUserTracker;

import commons.capture.ScreenshotTaker;

import java.util.Optional;

public class ListenerModuleState extends StateHolder<ScreenshotTaker> {

    public final ScreenshotUserTracker tracker;
    public ScreenshotSaver saver;

    public ListenerModuleState(ScreenshotTaker host, ScreenshotUserTracker tracker) {
        target = host;
        this.tracker = tracker;
    }

    @Override
    public void attach(CaptureService captureService) {
        for (ServiceComponent component : captureService.getComponents()) {
            target.addObserver(component);
        }
        saver = new ScreenshotSaver(captureService);
        captureService.preferences.registerListener(saver);
        target.addObserver(saver);
        target.addObserver(tracker);
        // initialize() runs only after the components, the saver and the tracker have all been
        // added as observers.
        target.initialize();
    }

    @Override
    public void detach(CaptureService captureService) {
        // Removal is skipped when attach never ran and saver is still null.
        Optional.ofNullable(saver).ifPresent(new ListenerRemoveConsumer(captureService));
        // drop the reference so the saver no longer holds the service
        saver = null;
        // The host is destroyed even when there was no saver to remove.
        target.destroy();
    }
}
