/*
 * Injection provider that builds a new FloatingButtonShortcut on each get, with a ShortcutsManager
 * from the wrapped provider.
 */
package app.settings.shortcuts;

public final class FloatingButtonShortcutProvider implements javax.inject.Provider {
	public final javax.inject.Provider<ShortcutsManager> provider;

	@Override
	public Object get() {
		return new FloatingButtonShortcut(provider.get());
	}

	public FloatingButtonShortcutProvider(javax.inject.Provider<ShortcutsManager> shortcutsManagerProvider) {
		this.provider = shortcutsManagerProvider;
	}
}
