/*
 * Adapts AppComponent's inner ScreenRecorderTileServiceInjectorFactory to javax.inject.Provider;
 * nothing is cached, so each get constructs one through the held component.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class ScreenRecorderTileServiceInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public ScreenRecorderTileServiceInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ScreenRecorderTileServiceInjectorFactory();
  }
}
