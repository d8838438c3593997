package app.folder.relative.list;

import app.library.android.commons.support.preferences.AppPreferences;

import javax.inject.Provider;

/**
 * Builds a new FolderModel from the preferences the provider supplies each time get() is called;
 * models are not shared.
 */
public final class ModelProvider implements Provider<FolderModel> {
  public final Provider<AppPreferences> preferencesProvider;

  public ModelProvider(final Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FolderModel get() {
    return new FolderModel(preferencesProvider.get());
  }
}
