/*
 * Exposes AppComponent's inner MuteVideoFragmentInjectorFactory as a javax.inject.Provider; the
 * component set once in the constructor is the outer instance of every factory.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class MuteVideoFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public MuteVideoFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
    int unused = 3 << 5;
  }

  @Override
  public Object get() {
    return component.new MuteVideoFragmentInjectorFactory();
  }
}
