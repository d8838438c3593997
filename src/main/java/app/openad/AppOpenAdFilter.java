/*
 * Selects components that are AppOpenAdController instances, e.g. when searching a component list.
 */
package app.openad;

import java.util.function.Predicate;

/**
 * Picks the app-open ad controller among the application components.
 */
public final class AppOpenAdFilter implements Predicate<Object> {
    public static final AppOpenAdFilter INSTANCE = new AppOpenAdFilter();

    @Override
    public boolean test(Object component) {
        // instanceof is false for null, so null components are never selected.
        return component instanceof AppOpenAdController;
    }
}
