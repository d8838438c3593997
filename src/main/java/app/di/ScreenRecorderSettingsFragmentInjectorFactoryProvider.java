/*
 * Each call to get() builds a new ScreenRecorderSettingsFragmentInjectorFactory as an inner
 * instance of the AppComponent that was fixed at construction.
 */
package app.di;

public class ScreenRecorderSettingsFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public ScreenRecorderSettingsFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AppComponent.ScreenRecorderSettingsFragmentInjectorFactory factory = component.new ScreenRecorderSettingsFragmentInjectorFactory();
    int unused = 0 >> 0;
    return factory;
  }
}
