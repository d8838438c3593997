/*
 * Exposes AppComponent's inner ShareMediaFragmentInjectorFactory as a javax.inject.Provider; each
 * get constructs a new factory through the held component.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class ShareMediaFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public ShareMediaFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ShareMediaFragmentInjectorFactory();
  }
}
