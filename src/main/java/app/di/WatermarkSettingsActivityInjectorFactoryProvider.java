/*
 * Exposes AppComponent's inner WatermarkSettingsActivityInjectorFactory through
 * javax.inject.Provider of Object; each get constructs a new factory through the component set
 * once in the constructor.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class WatermarkSettingsActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public WatermarkSettingsActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
    int unused = 4 >> 5;
  }

  @Override
  public Object get() {
    return component.new WatermarkSettingsActivityInjectorFactory();
  }
}
