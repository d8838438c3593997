package app.folder.relative;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

/**
 * Supplies the preference, plus the fragment and destination id used to look it up.
 */
public interface PreferenceHost {
  RelativeFolderPathPreference getRelativeFolderPreference();

  void openRelativeFolderSelection();

  Fragment getFragment();

  int getDestinationId();
}
