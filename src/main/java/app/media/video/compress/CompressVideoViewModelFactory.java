package app.media.video.compress;

import android.content.Context;

import app.common.base.prefs.AppSettings;
import app.common.media.compress.VideoCompressor;
import app.common.android.lib.core.media.MediaRepository;

/**
 * Builds a new CompressVideoViewModel on every get(). Each dependency is fetched from its own
 * supplier at that moment, in constructor order.
 */
public final class CompressVideoViewModelFactory implements javax.inject.Provider {

	public final javax.inject.Provider<VideoCompressor> jobProvider;
	public final javax.inject.Provider<Context> contextProvider;
	public final javax.inject.Provider<AppSettings> settingsProvider;
	public final javax.inject.Provider<MediaRepository> repositoryProvider;

	public CompressVideoViewModelFactory(
			javax.inject.Provider<VideoCompressor> provider,
			javax.inject.Provider<Context> provider2,
			javax.inject.Provider<AppSettings> provider3,
			javax.inject.Provider<MediaRepository> provider4) {
		this.jobProvider = provider;
		this.contextProvider = provider2;
		this.settingsProvider = provider3;
		this.repositoryProvider = provider4;
	}

	@Override
	public Object get() {
		return new CompressVideoViewModel(this.jobProvider.get(), this.contextProvider.get(), this.settingsProvider.get(), this.repositoryProvider.get());
	}
}
