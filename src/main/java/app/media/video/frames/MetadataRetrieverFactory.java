/*
 * Creates on each get a FrameExtractor backed by its own new MediaMetadataRetriever and a Context
 * fetched from the provider, so extractors share no retriever.
 */
package app.media.video.frames;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import app.lib.android.kit.processing.frames.FrameExtractor;

import javax.inject.Provider;

public final class MetadataRetrieverFactory implements Provider {
	public final Provider<Context> contextProvider;

	public MetadataRetrieverFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		Context context = contextProvider.get();
		return new FrameExtractor(
				new MediaMetadataRetriever(),
				context
		);
	}
	
}
