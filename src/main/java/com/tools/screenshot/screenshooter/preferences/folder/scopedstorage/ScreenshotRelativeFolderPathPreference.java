/*
 * Supplies the key and default value for the preference that stores the screenshot folder as a
 * relative path. The base RelativeFolderPathPreference asks for both through createKey and
 * createDefaultValue, and this class answers them with the constants below.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

/** The screenshot folder with scoped storage: a MediaStore relative path under key "pref_scar_screenshot_dir". */
public class ScreenshotRelativeFolderPathPreference extends RelativeFolderPathPreference {

    public static final String KEY = "pref_scar_screenshot_dir";
    /**
     * Environment.DIRECTORY_PICTURES is "Pictures", so the default is Pictures/ScreenshotCapture/,
     * and the trailing slash is part of the stored value.
     */
    public static final String DEFAULT_RELATIVE_PATH = Environment.DIRECTORY_PICTURES + "/ScreenshotCapture/";
    public static final String DEFAULT_VALUE = DEFAULT_RELATIVE_PATH;

    public ScreenshotRelativeFolderPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String createDefaultValue() {
        return DEFAULT_RELATIVE_PATH;
    }

    @Override
    public String createKey() {
        return KEY;
    }
}
