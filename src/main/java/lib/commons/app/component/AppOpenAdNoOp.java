/*
 * A single enum constant serves as the one shared instance; creating the application only logs a
 * debug line.
 */
package lib.commons.app.component;

import android.app.Application;

/**
 * The app-open component when remote config turns app-open ads off: it starts nothing.
 */
public enum AppOpenAdNoOp implements ApplicationComponent {
    INSTANCE;

    @Override
    public void onApplicationCreate(Application application) {
        timber.log.Timber.d("app open ads are off");
    }
}
