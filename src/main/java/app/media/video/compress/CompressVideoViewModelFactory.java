package app.media.video.compress;

import android.content.Context;

import app.common.base.prefs.AppSettings;
import app.common.media.compress.VideoCompressor;
import app.common.android.lib.core.media.MediaRepository;

/**
 * Builds a new CompressVideoViewModel on every get(). Each dependency is fetched from its own
 * supplier at that moment, in constructor order.
 */
public final class CompressVideoViewModelFactory implements i.a.a {

	public final i.a.a<VideoCompressor> jobProvider;
	public final i.a.a<Context> contextProvider;
	public final i.a.a<AppSettings> settingsProvider;
	public final i.a.a<MediaRepository> repositoryProvider;

	public CompressVideoViewModelFactory(
			i.a.a<VideoCompressor> provider,
			i.a.a<Context> provider2,
			i.a.a<AppSettings> provider3,
			i.a.a<MediaRepository> provider4) {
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
