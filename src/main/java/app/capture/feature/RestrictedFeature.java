/*
 * Gives the runtime permissions a capture feature needs: WRITE_EXTERNAL_STORAGE below Android Q
 * and none from Q on.
 */
package app.capture.feature;

import android.Manifest;
import android.os.Build;

/**
 * What a capture needs besides the projection: before scoped storage, the right to write the file.
 */
public enum RestrictedFeature {
    SCREENSHOT,
    RECORDING;

    public String[] getPermissions() {
        // Both constants give the same array; for example, API 28 gives one permission and API 29
        // gives an empty array.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[0];
    }
}
