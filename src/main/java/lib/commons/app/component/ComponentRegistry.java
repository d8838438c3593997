/*
 * Keeps the given set without copying it, so later changes to that set show through here.
 */
package lib.commons.app.component;

import java.util.Set;

/**
 * The application components that BaseApplication starts and stops.
 */
public class ComponentRegistry {

    public final Set<ApplicationComponent> components;

    public ComponentRegistry(Set<ApplicationComponent> components) {
        this.components = components;
    }
}
