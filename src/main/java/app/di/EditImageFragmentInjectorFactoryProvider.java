/*
 * Provides EditImageFragmentInjectorFactory instances as Object through javax.inject.Provider, so
 * callers cast the result.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class EditImageFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

  /**
   * Public and final, so it is fixed once the constructor has run.
   */
  public final AppComponent component;

  public EditImageFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new EditImageFragmentInjectorFactory();
  }
}
