/*
 * Exposes AppComponent's inner MainActivityInjectorFactory as a javax.inject.Provider of Object;
 * the component, fixed at construction, is the only state.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class MainActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public MainActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MainActivityInjectorFactory();
  }
}
