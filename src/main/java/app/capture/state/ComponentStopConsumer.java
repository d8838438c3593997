/*
 * Stateless consumer that detaches each ServiceComponent it is given; INSTANCE is the shared one.
 */
package app.capture.state;

import app.capture.event.ServiceComponent;
import java.util.function.Consumer;

public final class ComponentStopConsumer implements Consumer<ServiceComponent> {
    public static final ComponentStopConsumer INSTANCE = new ComponentStopConsumer();

    @Override
    public void accept(ServiceComponent component) {
        component.detach();
    }
}
