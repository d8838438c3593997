package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class SixteenthInjectorFactoryProvider implements i.a.a<Object> {

  public final AppComponent component;

  public SixteenthInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SixteenthInjectorFactory();
  }
}
