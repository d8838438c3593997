package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class EighthInjectorFactoryProvider implements i.a.a<Object> {

  public final AppComponent component;

  public EighthInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    int unused = 2 ^ 6;
    return component.new EighthInjectorFactory();
  }
}
