/*
 * Supplies ImageWatermarkViewModel instances to whatever asks for this Provider. It holds one
 * provider per constructor dependency and resolves all five each time get is called. Each call
 * therefore builds a separate view model, whose dependencies are whatever those providers return
 * at that moment.
 */
package app.watermark.settings.image;

import android.content.Context;

import javax.inject.Provider;

import app.media.loading.FolderSettingsFactory;
import shared.core.media.MediaPicker;
import app.library.android.commons.support.preferences.AppPreferences;
import shared.core.storage.importing.MediaImporter;

public final class ImageWatermarkViewModelFactory implements Provider<ImageWatermarkViewModel> {
	public final Provider<Context> contextProvider;
	public final Provider<AppPreferences> settingsProvider;
	public final Provider<MediaPicker> mediaPickerProvider;
	public final Provider<MediaImporter> mediaImporterProvider;
	public final Provider<FolderSettingsFactory> folderSettingsFactoryProvider;
	
	public ImageWatermarkViewModelFactory(
			Provider<Context> context,
			Provider<AppPreferences> settingsProvider,
			Provider<MediaPicker> mediaPickerProvider,
			Provider<MediaImporter> mediaImporterProvider,
			Provider<FolderSettingsFactory> folderSettingsFactoryProvider) {
		
		this.contextProvider = context;
		this.settingsProvider = settingsProvider;
		this.mediaPickerProvider = mediaPickerProvider;
		this.mediaImporterProvider = mediaImporterProvider;
		this.folderSettingsFactoryProvider = folderSettingsFactoryProvider;
	}
	
	@Override
	public ImageWatermarkViewModel get() {
		// The arguments follow the view model's constructor order: context, preferences, media
		// picker, importer, folder settings factory.
		return new ImageWatermarkViewModel(contextProvider.get(),
				settingsProvider.get(),
				mediaPickerProvider.get(),
				mediaImporterProvider.get(),
				folderSettingsFactoryProvider.get());
	}
}
