package app.folder.relative;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

/**
 * Supplies the preference, plus the owner and position used to look it up.
 */
public interface PreferenceHost {
  RelativeFolderPathPreference getPreference2();

  void invalidate();

  Fragment getFolderPath();

  int getPosition();
}
