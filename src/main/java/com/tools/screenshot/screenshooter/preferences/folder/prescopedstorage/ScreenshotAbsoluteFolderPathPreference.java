/*
 * Supplies the key, default and summary that the absolute folder path preference base asks for.
 * Static helpers let code without a preference instance read the same stored path. The default is
 * a ScreenshotCapture folder inside the public Pictures directory.
 */
package com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;

import app.library.android.commons.support.preferences.AppPreferences;

import java.io.File;

/** The screenshot folder before scoped storage: an absolute path under key "screenshot.output.dir". */
public class ScreenshotAbsoluteFolderPathPreference extends AbsoluteFolderPathPreference {

    public static final String KEY = "screenshot.output.dir";

    public ScreenshotAbsoluteFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static String getFolderPath(AppPreferences preferences) {
        // Passes defaultValue() as the fallback, so callers get the Pictures folder path when
        // nothing is stored under KEY.
        return preferences.getString(KEY, defaultValue());
    }

    public static String defaultValue() {
        // Computed again on every call from the public external Pictures directory, giving a path
        // that ends in Pictures/ScreenshotCapture.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenshotCapture").getAbsolutePath();
    }

    /**
     * Returns exactly what getFolderPath returns.
     */
    public static String create(AppPreferences preferences) {
        return getFolderPath(preferences);
    }

    @Override
    public String createDefaultValue(Context context) {
        return defaultValue();
    }

    @Override
    public String createKey(Context context) {
        return KEY;
    }

    @Override
    public String createSummary(Context context) {
        // The summary is the stored path, read through AppPreferences.getInstance, so it shows the
        // default until a folder is saved.
        return getFolderPath(AppPreferences.getInstance(context));
    }
}
