package app.capture.ui;

import app.capture.event.ServiceComponent;
import java.util.function.Consumer;

/**
 * Puts a component back as it was before the cancelled capture.
 */
public final class ComponentRemoveConsumer implements Consumer<ServiceComponent> {
    public static final ComponentRemoveConsumer INSTANCE = new ComponentRemoveConsumer();

    @Override
    public void accept(ServiceComponent component) {
        component.restart();
    }
}
