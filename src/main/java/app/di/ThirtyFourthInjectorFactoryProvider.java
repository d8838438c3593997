package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class ThirtyFourthInjectorFactoryProvider implements i.a.a<Object> {

  public final AppComponent component;

  public ThirtyFourthInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ThirtyFourthInjectorFactory();
  }
}
