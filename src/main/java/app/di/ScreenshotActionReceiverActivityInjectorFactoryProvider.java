/*
 * Each call to get() builds a new ScreenshotActionReceiverActivityInjectorFactory as an inner
 * instance of the AppComponent that was fixed at construction.
 */
package app.di;

public class ScreenshotActionReceiverActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public ScreenshotActionReceiverActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AppComponent.ScreenshotActionReceiverActivityInjectorFactory factory = component.new ScreenshotActionReceiverActivityInjectorFactory();
    int unused = 1 & 5;
    return factory;
  }
}
