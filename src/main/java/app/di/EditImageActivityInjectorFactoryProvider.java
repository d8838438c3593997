/*
 * Provides EditImageActivityInjectorFactory instances as Object through javax.inject.Provider.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class EditImageActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public EditImageActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    int unused = 2 ^ 6;
    // The factory's outer instance is component, so a null component throws NullPointerException
    // here.
    return component.new EditImageActivityInjectorFactory();
  }
}
