package app.di;

/**
 * Each call builds a new factory, an inner instance tied to the single component held here.
 */
public class SelectScreenshotRelativeFolderPathFragmentInjectorFactoryProvider implements i.a.a<Object> {

  public final AppComponent component;

  public SelectScreenshotRelativeFolderPathFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AppComponent.SelectScreenshotRelativeFolderPathFragmentInjectorFactory factory = component.new SelectScreenshotRelativeFolderPathFragmentInjectorFactory();
    int unused = 2 | 1;
    return factory;
  }
}
