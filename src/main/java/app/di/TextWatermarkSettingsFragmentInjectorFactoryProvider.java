/*
 * Adapts AppComponent's inner TextWatermarkSettingsFragmentInjectorFactory to
 * javax.inject.Provider of Object; nothing is cached, so every call yields a distinct factory.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class TextWatermarkSettingsFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public TextWatermarkSettingsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TextWatermarkSettingsFragmentInjectorFactory();
  }
}
