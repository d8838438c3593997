/*
 * onApplicationCreate must be implemented, while onApplicationDestroy does nothing unless a
 * component overrides it.
 */
package lib.commons.app.component;

import android.app.Application;

/**
 * A part of the application that starts with it and stops with it (BaseApplication calls these).
 */
public interface ApplicationComponent {

    void onApplicationCreate(Application application);

    default void onApplicationDestroy() {
    }
}
