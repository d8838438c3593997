package app.media.slider;

import android.content.Context;

/**
 * Each get() builds a new MediaSliderResultContract for the provided Context.
 */
public final class MediaSliderResultContractFactory implements i.a.a {

  public final i.a.a<Context> contextProvider;

  public MediaSliderResultContractFactory(i.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public Object get() {
    return new MediaSliderResultContract((Context) this.contextProvider.get());
  }
}
