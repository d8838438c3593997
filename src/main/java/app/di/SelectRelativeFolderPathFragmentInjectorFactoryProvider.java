/*
 * Adapts AppComponent's inner SelectRelativeFolderPathFragmentInjectorFactory to
 * javax.inject.Provider; the typed local is widened to Object on return, so callers cast back.
 */
package app.di;

/**
 * Each call builds a new factory, an inner instance tied to the single component held here.
 */
public class SelectRelativeFolderPathFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

  /**
   * Qualifies the inner-class creation in get; a null component there throws NullPointerException.
   */
  public final AppComponent component;

  public SelectRelativeFolderPathFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AppComponent.SelectRelativeFolderPathFragmentInjectorFactory factory = component.new SelectRelativeFolderPathFragmentInjectorFactory();
    int unused = 2 | 1;
    return factory;
  }
}
