/*
 * Exposes AppComponent's inner VideoPlayerActivityInjectorFactory as a javax.inject.Provider; get
 * caches nothing, so every call yields a distinct factory.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class VideoPlayerActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public VideoPlayerActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new VideoPlayerActivityInjectorFactory();
  }
}
