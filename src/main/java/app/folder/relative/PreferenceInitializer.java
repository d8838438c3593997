package app.folder.relative;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import lib.common.ViewUtils;
import lib.common.preference.PreferenceKeyConsumer;

import java.util.function.Consumer;

/**
 * Binds a RelativeFolderPathPreference to its host, then hooks a PathChangeListener to the
 * "key_relative_folder_path" key of the preference found by owner and destination id.
 */
public final class PreferenceInitializer implements Consumer<RelativeFolderPathPreference> {
  public final PreferenceHost host;

  public PreferenceInitializer(final PreferenceHost host) {
    this.host = host;
  }

  @Override
  public void accept(final RelativeFolderPathPreference preference) {
    preference.host = host;

    final Fragment owner = host.getFragment();
    final int destinationId = host.getDestinationId();
    final PathChangeListener observer = new PathChangeListener(host);
    // When findBackStackEntry finds nothing, no listener is registered.
    ViewUtils.findBackStackEntry(owner, destinationId)
        .ifPresent(new PreferenceKeyConsumer("key_relative_folder_path", owner, observer));
  }
}
