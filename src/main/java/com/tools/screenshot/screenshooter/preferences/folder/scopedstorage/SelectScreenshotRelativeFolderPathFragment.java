/*
 * Fills in the screenshot values of the folder picker: its navigation id, the stored key and
 * default taken from ScreenshotRelativeFolderPathPreference, and Pictures as the root the relative
 * path sits under.
 */
package com.tools.screenshot.screenshooter.preferences.folder.scopedstorage;

import android.os.Environment;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

/** Picks the screenshots' MediaStore folder under Pictures. */
public class SelectScreenshotRelativeFolderPathFragment extends SelectRelativeFolderPathFragment {

    @Override
    public int getFolderTypeId() {
        return R.id.enterScreenshotFolderFragment;
    }

    @Override
    public String getDefaultFolderPath() {
        return ScreenshotRelativeFolderPathPreference.DEFAULT_RELATIVE_PATH;
    }

    @Override
    public String getPreferenceKey() {
        return ScreenshotRelativeFolderPathPreference.KEY;
    }

    /**
     * The fixed top directory, Pictures, which is also the first segment of the default path
     * Pictures/ScreenshotCapture/.
     */
    @Override
    public String getRelativeFolderPath() {
        return Environment.DIRECTORY_PICTURES;
    }
}
