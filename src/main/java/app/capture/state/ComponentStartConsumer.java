/*
 * Consumer that attaches each ServiceComponent to the CaptureService fixed at construction;
 * ComponentStopConsumer is the reverse and needs no service.
 */
package app.capture.state;

import com.tools.screenshot.service.CaptureService;

import app.capture.event.ServiceComponent;
import java.util.function.Consumer;

public final class ComponentStartConsumer implements Consumer<ServiceComponent> {
    public final CaptureService service;

    public ComponentStartConsumer(CaptureService service) {
        this.service = service;
    }

    @Override
    public void accept(ServiceComponent component) {
        component.attach(service);
    }
}
