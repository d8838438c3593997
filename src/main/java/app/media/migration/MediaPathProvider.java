/*
 * Reads the image and video output directories from app preferences. When no value is stored, it
 * falls back to a "ScreenshotCapture" folder under the shared public Pictures or Movies directory.
 */
package app.media.migration;

/**
 * Provides paths where the video and images will be saved
 */
public class MediaPathProvider {
    public final app.library.android.commons.support.preferences.AppPreferences settings;

    public MediaPathProvider(app.library.android.commons.support.preferences.AppPreferences appPreferences) {
        this.settings = appPreferences;
    }

    public java.lang.String getImageDirectory() {
        app.library.android.commons.support.preferences.AppPreferences appPreferences = this.settings;
        return readOutputDirectory(appPreferences);
    }

    public java.lang.String getVideoDirectory() {
        app.library.android.commons.support.preferences.AppPreferences appPreferences = this.settings;
        return readVideoDirectory(appPreferences);
    }

    public static java.lang.String readOutputDirectory(app.library.android.commons.support.preferences.AppPreferences appPreferences) {
        // The fallback path is built on every call, even when the "screenshot.output.dir"
        // preference is set.
        return appPreferences.getString("screenshot.output.dir",
                new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "ScreenshotCapture").getAbsolutePath());
    }

    public static java.lang.String readVideoDirectory(app.library.android.commons.support.preferences.AppPreferences appPreferences) {
        String absolutePath = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MOVIES), "ScreenshotCapture").getAbsolutePath();
        int unused = 0 & 5;
        // The value stored under "video.save.location" wins over the Movies default, which is
        // computed first regardless.
        return appPreferences.getString("video.save.location", absolutePath);
    }
}
