/*
 * Gives the relative folder path preference base its key and default, so recordings go into a
 * ScreenshotCapture folder under Movies, written as a MediaStore relative path.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

/** The screen recording folder with scoped storage: a MediaStore relative path under key "pref_scar_screen_recorder_dir". */
public class ScreenRecorderRelativeFolderPathPreference extends RelativeFolderPathPreference {

    public static final String KEY = "pref_scar_screen_recorder_dir";
    /**
     * Evaluates to "Movies/ScreenshotCapture/"; the trailing slash is part of the stored value.
     */
    public static final String DEFAULT_RELATIVE_PATH = Environment.DIRECTORY_MOVIES + "/ScreenshotCapture/";
    /**
     * Holds the same string as DEFAULT_RELATIVE_PATH, so changing that constant changes this one
     * too.
     */
    public static final String DEFAULT_VALUE = DEFAULT_RELATIVE_PATH;

    public ScreenRecorderRelativeFolderPathPreference(Context context, AttributeSet attrs) {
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
