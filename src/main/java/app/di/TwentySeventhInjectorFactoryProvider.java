package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class TwentySeventhInjectorFactoryProvider implements i.a.a<Object> {

  public final AppComponent component;

  public TwentySeventhInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    int unused = 2 | 0;
    return component.new TwentySeventhInjectorFactory();
  }
}
