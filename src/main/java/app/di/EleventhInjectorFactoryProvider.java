package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class EleventhInjectorFactoryProvider implements i.a.a<Object> {

  public final AppComponent component;

  public EleventhInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new EleventhInjectorFactory();
  }
}
