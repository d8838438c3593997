/*
 * Exposes AppComponent's inner EditVideoFragmentInjectorFactory as a javax.inject.Provider of
 * Object; callers must cast the result, and nothing is cached between calls.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class EditVideoFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public EditVideoFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new EditVideoFragmentInjectorFactory();
  }
}
