package app.media.slider;

/**
 * Each get() builds a new MediaSliderContract around the current result contract.
 */
public final class MediaSliderContractFactory implements i.a.a {

  public final i.a.a<MediaSliderResultContract> resultContractProvider;

  public MediaSliderContractFactory(i.a.a<MediaSliderResultContract> resultContractProvider) {
    this.resultContractProvider = resultContractProvider;
  }

  @Override public Object get() {
    return new MediaSliderContract((MediaSliderResultContract) this.resultContractProvider.get());
  }
}
