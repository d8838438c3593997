/*
 * Adapts AppComponent's inner EditVideoOptionsFragmentInjectorFactory to javax.inject.Provider;
 * each get creates a new inner instance, since the held component is the only state.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class EditVideoOptionsFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public EditVideoOptionsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    int unused = 2 | 0;
    return component.new EditVideoOptionsFragmentInjectorFactory();
  }
}
