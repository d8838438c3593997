package lib.commons.app.component;

import java.util.Set;

/**
 * The application components that BaseApplication starts and stops.
 */
public class ComponentRegistry {

    public final Set<AppOpenAdHolder> components;

    public ComponentRegistry(Set<AppOpenAdHolder> components) {
        this.components = components;
    }
}
