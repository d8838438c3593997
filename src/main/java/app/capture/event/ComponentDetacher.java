/*
 * Consumer that stops a ServiceComponent hearing preference changes; the service is given at each
 * call, and the component is fixed at construction.
 */
package app.capture.event;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

/**
 * Stops the component's preference listening (ServiceComponentBinder started it).
 */
public final class ComponentDetacher implements Consumer<CaptureService> {
    public final ServiceComponent component;

    public ComponentDetacher(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public void accept(CaptureService service) {
        service.preferences.unregisterListener(component);
    }
}
