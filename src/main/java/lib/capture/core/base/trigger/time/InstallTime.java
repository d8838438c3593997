/*
 * Reads the app's first install time from the package manager for the preferences' own context and
 * package name.
 */
package lib.capture.core.base.trigger.time;

import android.content.pm.PackageManager;

import app.library.android.commons.support.preferences.AppPreferences;

/**
 * When the app was first installed (epoch millis), as the package manager records it.
 */
public final class InstallTime {

    private InstallTime() {
    }

    public static long read(AppPreferences preferences) {
        try {
            return preferences.context.getPackageManager().getPackageInfo(preferences.context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, the current time stands in, so anything measured from
            // it starts at zero.
            return System.currentTimeMillis();
        }
    }
}
