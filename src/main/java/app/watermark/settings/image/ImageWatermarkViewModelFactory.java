package app.watermark.settings.image;

import android.content.Context;

import javax.inject.Provider;

import app.media.loading.FolderSettingsFactory;
import shared.core.media.MediaPicker;
import app.library.android.commons.support.preferences.AppPreferences;
import shared.core.storage.importing.MediaImporter;

/**
 * Builds a new view model on every get(), taking each dependency from its provider at that moment
 * rather than at construction.
 */
public final class ImageWatermarkViewModelFactory implements Provider<ImageWatermarkViewModel> {
	public final Provider<Context> contextProvider;
	public final Provider<AppPreferences> settingsProvider;
	public final Provider<MediaPicker> resultHandlerProvider;
	public final Provider<MediaImporter> uploadSourceProvider;
	public final Provider<FolderSettingsFactory> settingsStoreProvider;
	
	public ImageWatermarkViewModelFactory(
			Provider<Context> context,
			Provider<AppPreferences> settingsProvider,
			Provider<MediaPicker> resultHandlerProvider,
			Provider<MediaImporter> uploadSourceProvider,
			Provider<FolderSettingsFactory> settingsStoreProvider) {
		
		this.contextProvider = context;
		this.settingsProvider = settingsProvider;
		this.resultHandlerProvider = resultHandlerProvider;
		this.uploadSourceProvider = uploadSourceProvider;
		this.settingsStoreProvider = settingsStoreProvider;
	}
	
	@Override
	public ImageWatermarkViewModel get() {
		// Argument order must match the view model constructor: context, preferences, picker,
		// importer, folder settings factory.
		return new ImageWatermarkViewModel(contextProvider.get(),
				settingsProvider.get(),
				resultHandlerProvider.get(),
				uploadSourceProvider.get(),
				settingsStoreProvider.get());
	}
}
