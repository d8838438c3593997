/*
 * Builds a new CompressingVideoSource on each get, wrapping a DefaultVideoSource and a Context
 * taken from their providers at that call, so nothing is cached between calls.
 */
package app.media.video.compress;

import android.content.Context;

import javax.inject.Provider;

public final class CompressingVideoSourceFactory implements Provider {
	public final Provider<DefaultVideoSource> sourceProvider;
	public final Provider<Context> contextProvider;
	
	public CompressingVideoSourceFactory(Provider<DefaultVideoSource> sourceProvider, Provider<Context> contextProvider) {
		this.sourceProvider = sourceProvider;
		this.contextProvider = contextProvider;
	}
	
	@Override
	public Object get() {
		return new CompressingVideoSource(sourceProvider.get(), contextProvider.get());
	}
}
