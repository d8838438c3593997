package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class ThirtySecondInjectorFactoryProvider implements i.a.a<Object> {

  public final AppComponent component;

  public ThirtySecondInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    int unused = 6 | 0;
    return component.new ThirtySecondInjectorFactory();
  }
}
