/*
 * Builds media-store insert requests for screenshot and screen recorder media as a pair: a primary
 * request aimed at the folder chosen in preferences, and a fallback with the folder cleared.
 * ViewUtils.isScopedStorage() decides which folder field is filled. When it is true, a relative
 * folder is read from app preferences; when it is false, an absolute folder comes from the
 * injected preferences.
 */
package app.screenshot.editor.media;

import android.content.Context;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.ScreenRecorderRelativeFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.ScreenshotRelativeFolderPathPreference;

import lib.common.ViewUtils;
import app.commons.library.android.core.mediastore.InsertMediaRequest;
import app.library.android.commons.support.preferences.AppPreferences;

public class InsertMediaRequestFactory {
    public final Context context;
    public final AppPreferences preferences;

    public InsertMediaRequestFactory(Context context, AppPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public final RetryInsertMediaRequest createRequest(boolean pending, String name, MediaType mediaType) {
        InsertMediaRequest.Builder requestBuilder = new InsertMediaRequest.Builder();
        // Ordinal 0 takes the screenshot folder and ordinal 1 the screen recorder folder. Any
        // other media type sets no folder, so its primary request has no folder either.
        switch (mediaType.ordinal()) {
            case 0:
                if (ViewUtils.isScopedStorage()) {
                    // The relative folder is read from the application context's preferences
                    // rather than the injected ones, and falls back to the relative default when
                    // the key is unset.
                    requestBuilder.relativeFolder =
                            AppPreferences.getPreferences(context.getApplicationContext())
                                    .getString(
                                            "pref_scar_screenshot_dir",
                                            ScreenshotRelativeFolderPathPreference.DEFAULT_VALUE
                                    );
                } else {
                    requestBuilder.absoluteFolder =
                            ScreenshotAbsoluteFolderPathPreference.create(preferences);
                }
                break;
            case 1:
                if (ViewUtils.isScopedStorage()) {
                    requestBuilder.relativeFolder =
                            AppPreferences.getPreferences(context.getApplicationContext())
                                    .getString(
                                            "pref_scar_screen_recorder_dir",
                                            ScreenRecorderRelativeFolderPathPreference.DEFAULT_VALUE
                                    );
                } else {
                    requestBuilder.absoluteFolder =
                            ScreenRecorderAbsoluteFolderPathPreference.create(preferences);
                }
                break;
        }
        requestBuilder.mimeType = mediaType.getMimeType();
        requestBuilder.mediaType = mediaType;
        requestBuilder.name = name;
        requestBuilder.pending = pending;

        // The same builder is reused, and after this build only its folder fields change, so the
        // fallback keeps the same mime type, media type, name and pending flag. For example, with
        // scoped storage, ordinal 0 and a given name, the primary targets the screenshot relative
        // folder and the fallback differs only in having relativeFolder null.
        InsertMediaRequest request = requestBuilder.build();
        // The fallback request has no target folder
        requestBuilder.absoluteFolder = null;
        if (ViewUtils.isScopedStorage()) {
            requestBuilder.relativeFolder = null;
        }
        return new RetryInsertMediaRequest(request, requestBuilder.build());
    }
}
