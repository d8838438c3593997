package app.media.loading;

import android.content.Context;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.ScreenRecorderRelativeFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.ScreenshotRelativeFolderPathPreference;

import lib.common.ViewUtils;
import app.library.android.commons.support.mediastore.FolderSettings;
import app.library.android.commons.support.preferences.AppPreferences;
import lib.commons.android.kit.core.media.MediaFile;

public class FolderSettingsFactory {
    public final Context context;
    public final AppPreferences preferences;

    public FolderSettingsFactory(Context context, AppPreferences preference) {
        this.context = context;
        this.preferences = preference;
    }

    /**
     * This relies on MediaType order: ordinal 0 is IMAGE and ordinal 1 is VIDEO. Any other type
     * gets only type, name and pending, with no paths and no MIME type. Paths are read from the
     * current preferences on each call.
     */
    public final FolderSettings.Builder createSettings(MediaType mediaType, String name, boolean pending) {
        FolderSettings.Builder builder = new FolderSettings.Builder();
        builder.mediaType = mediaType;
        builder.name = name;
        builder.pending = pending;
        int ordinal = mediaType.ordinal();
        if (ordinal == 0) {
            builder.folderPath = ScreenshotAbsoluteFolderPathPreference.getFolderPath(this.preferences);
            // The relative path is read only where scoped storage is supported. When nothing is
            // stored, the default relative path is used.
            if (ViewUtils.isScopedStorageSupported()) {
                builder.relativePath = AppPreferences.get(this.context.getApplicationContext()).getString("pref_scar_screenshot_dir", ScreenshotRelativeFolderPathPreference.DEFAULT_RELATIVE_PATH);
            }
            builder.mimeType = "image/jpeg";
        } else if (ordinal == 1) {
            builder.folderPath = ScreenRecorderAbsoluteFolderPathPreference.getFolderPath(this.preferences);
            if (ViewUtils.isScopedStorageSupported()) {
                builder.relativePath = AppPreferences.get(this.context.getApplicationContext()).getString("pref_scar_screen_recorder_dir", ScreenRecorderRelativeFolderPathPreference.DEFAULT_RELATIVE_PATH);
            }
            builder.mimeType = "video/mp4";
        }
        return builder;
    }

    public FolderSettings createImageSettings(String name, boolean pending) {
        return createSettings(MediaType.IMAGE, name, pending).build();
    }

    /** A new image file of the editor. */
    public FolderSettings createMedia(String name, boolean pending) {
        return createImageSettings(name, pending);
    }

    /** Where a file goes when its folder cannot be written: the default folder. */
    public FolderSettings open(MediaFile file) {
        return createWithoutFolder((FolderSettings) file);
    }

    /**
     * Rebuilds the settings from type, name and pending. folderPath is always cleared, and
     * relativePath is cleared only where scoped storage would have set it.
     */
    public FolderSettings createWithoutFolder(FolderSettings folderSettings) {
        FolderSettings.Builder builder = createSettings(folderSettings.mediaType, folderSettings.name, folderSettings.pending);
        if (ViewUtils.isScopedStorageSupported()) {
            builder.relativePath = null;
        }
        builder.folderPath = null;
        return builder.build();
    }
}
