/*
 * Builds a new CompressVideoViewModel on each get() call from four injected providers: compressor,
 * context, app settings and media repository. The providers are queried only inside get(), not in
 * the constructor, so each dependency is resolved when a view model is created rather than when
 * the factory is built.
 */
package app.media.video.compress;

import android.content.Context;

import app.common.base.prefs.AppSettings;
import app.common.media.compress.VideoCompressor;
import app.common.android.lib.core.media.MediaRepository;

public final class CompressVideoViewModelFactory implements javax.inject.Provider {

	public final javax.inject.Provider<VideoCompressor> compressorProvider;
	public final javax.inject.Provider<Context> contextProvider;
	public final javax.inject.Provider<AppSettings> settingsProvider;
	public final javax.inject.Provider<MediaRepository> repositoryProvider;

	public CompressVideoViewModelFactory(
			javax.inject.Provider<VideoCompressor> compressorProvider,
			javax.inject.Provider<Context> contextProvider,
			javax.inject.Provider<AppSettings> settingsProvider,
			javax.inject.Provider<MediaRepository> repositoryProvider) {
		this.compressorProvider = compressorProvider;
		this.contextProvider = contextProvider;
		this.settingsProvider = settingsProvider;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public Object get() {
		// The argument order must match the view model constructor: compressor, context, settings,
		// repository.
		return new CompressVideoViewModel(this.compressorProvider.get(), this.contextProvider.get(), this.settingsProvider.get(), this.repositoryProvider.get());
	}
}
