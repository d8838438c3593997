/*
 * Fills in the folder picker's hooks for screen recordings. It uses the same key and default as
 * the relative folder preference, so a choice made here updates that setting. The picker is rooted
 * at Movies.
 */
package com.tools.screenshot.screenrecorder.settings.folder.scopedstorage;

import android.os.Environment;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;

/** Picks the screen recordings' MediaStore folder under Movies. */
public class SelectScreenRecorderRelativeFolderPathFragment extends SelectRelativeFolderPathFragment {

    @Override
    public int getFolderTypeId() {
        // The navigation destination id is used as the folder type id.
        return R.id.selectScreenRecorderRelativeFolderPathFragment;
    }

    @Override
    public String getDefaultFolderPath() {
        return ScreenRecorderRelativeFolderPathPreference.DEFAULT_RELATIVE_PATH;
    }

    @Override
    public String getPreferenceKey() {
        return ScreenRecorderRelativeFolderPathPreference.KEY;
    }

    @Override
    public String getRelativeFolderPath() {
        return Environment.DIRECTORY_MOVIES;
    }
}
