package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class FourthInjectorFactoryProvider implements i.a.a<Object> {

  public final AppComponent component;

  public FourthInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FourthInjectorFactory();
  }
}
