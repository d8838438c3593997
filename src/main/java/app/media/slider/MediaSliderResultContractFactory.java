/*
 * Injection provider that builds a new MediaSliderResultContract from the provided Context on
 * every get call, so each caller holds its own mediaUri.
 */
package app.media.slider;

import android.content.Context;

public final class MediaSliderResultContractFactory implements javax.inject.Provider {

  public final javax.inject.Provider<Context> contextProvider;

  public MediaSliderResultContractFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public Object get() {
    return new MediaSliderResultContract((Context) this.contextProvider.get());
  }
}
