/*
 * Supplies BottomNavigationDrawerFragmentInjectorFactory instances as plain Objects through
 * javax.inject.Provider, so callers cast the result.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class BottomNavigationDrawerFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public BottomNavigationDrawerFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    int unused = 2 >> 5;
    // A null component fails here with NullPointerException, not at construction.
    return component.new BottomNavigationDrawerFragmentInjectorFactory();
  }
}
