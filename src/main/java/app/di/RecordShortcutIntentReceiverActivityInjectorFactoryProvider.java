/*
 * Adapts AppComponent's inner RecordShortcutIntentReceiverActivityInjectorFactory to
 * javax.inject.Provider of Object; callers must cast the result, and get caches nothing.
 */
package app.di;

/**
 * Each call builds a new factory tied to the held component.
 */
public class RecordShortcutIntentReceiverActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final AppComponent component;

  public RecordShortcutIntentReceiverActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    int unused = 6 | 0;
    return component.new RecordShortcutIntentReceiverActivityInjectorFactory();
  }
}
