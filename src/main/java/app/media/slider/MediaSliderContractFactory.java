/*
 * Injection provider that wraps a freshly obtained MediaSliderResultContract in a new
 * MediaSliderContract on each get call.
 */
package app.media.slider;

public final class MediaSliderContractFactory implements javax.inject.Provider {

  public final javax.inject.Provider<MediaSliderResultContract> resultContractProvider;

  public MediaSliderContractFactory(javax.inject.Provider<MediaSliderResultContract> resultContractProvider) {
    this.resultContractProvider = resultContractProvider;
  }

  @Override public Object get() {
    return new MediaSliderContract((MediaSliderResultContract) this.resultContractProvider.get());
  }
}
