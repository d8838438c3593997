package app.folder.relative;

import c.n.c.l_2;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

/**
 * Supplies the preference, plus the owner and position used to look it up.
 */
public interface PreferenceHost {
  RelativeFolderPathPreference getPreference2();

  void invalidate();

  l_2 getFolderPath();

  int getPosition();
}
