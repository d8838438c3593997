/*
 * Stateless consumer that calls restart on each ServiceComponent it is given; INSTANCE is the
 * shared one.
 */
package app.capture.ui;

import app.capture.event.ServiceComponent;
import java.util.function.Consumer;

/**
 * Puts a component back as it was before the cancelled capture.
 */
public final class ComponentRestarter implements Consumer<ServiceComponent> {
    public static final ComponentRestarter INSTANCE = new ComponentRestarter();

    @Override
    public void accept(ServiceComponent component) {
        component.restart();
    }
}
