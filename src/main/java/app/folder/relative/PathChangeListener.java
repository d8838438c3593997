/*
 * Saves each String the observed source emits as the host preference's relative folder path and
 * shows it on that preference; values of any other type are ignored. The preference is fetched
 * from the host on every change, not cached.
 */
package app.folder.relative;

import androidx.lifecycle.Observer;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import app.library.android.commons.support.preferences.AppPreferences;

public final class PathChangeListener implements Observer {

  public final PreferenceHost host;

  public PathChangeListener(final PreferenceHost host) {
    this.host = host;
  }

  @Override
  public void onChanged(final Object value) {
    if (value instanceof String) {
      this.updatePreference((String) value);
    }
  }

  /**
   * The value goes to AppPreferences under the preference's key before showFolderPath is called.
   */
  private void updatePreference(final String value) {
    final RelativeFolderPathPreference preference = this.host.getRelativeFolderPreference();
    AppPreferences.get(preference.getContext()).putString(preference.createKey(), value);
    preference.showFolderPath(value);
  }
}
