/*
 * Provider that creates a new condition on each get, which elapses one day after the install time
 * read from the preferences.
 */
package app.tracking;

import java.util.concurrent.TimeUnit;

import app.library.android.commons.support.preferences.AppPreferences;
import lib.capture.core.base.trigger.condition.TimeElapsedCondition;
import lib.capture.core.base.trigger.time.InstallTime;

public final class DayPeriodProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AppPreferences> provider;

    public DayPeriodProvider(javax.inject.Provider<AppPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Preferences come from the provider on every get, so the install time is read anew each
        // time.
        return new TimeElapsedCondition(InstallTime.read(this.provider.get()), 1L, TimeUnit.DAYS);
    }
}
