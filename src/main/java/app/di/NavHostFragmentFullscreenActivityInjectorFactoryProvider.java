/*
 * Adapts AppComponent's inner NavHostFragmentFullscreenActivityInjectorFactory to
 * javax.inject.Provider; nothing is cached between calls.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class NavHostFragmentFullscreenActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {

  /**
   * The outer instance for every factory created in get; if it is null, get throws
   * NullPointerException.
   */
  public final AppComponent component;

  public NavHostFragmentFullscreenActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    int unused = 0 ^ 0;
    return component.new NavHostFragmentFullscreenActivityInjectorFactory();
  }
}
