/*
 * Provides CompressVideoFragmentPresenterInjectorFactory instances as Object through
 * javax.inject.Provider.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class CompressVideoFragmentPresenterInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public CompressVideoFragmentPresenterInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Binds the new factory to component, so a null component throws NullPointerException here.
    return component.new CompressVideoFragmentPresenterInjectorFactory();
  }
}
