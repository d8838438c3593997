package app.settings.shortcuts;

public final class FloatingButtonShortcutProvider implements i.a.a {
	public final i.a.a<ShortcutsManager> provider;

	@Override
	public Object get() {
		// Builds a new shortcut on every call, each with the manager the provider supplies.
		return new FloatingButtonShortcut(provider.get());
	}

	public FloatingButtonShortcutProvider(i.a.a<ShortcutsManager> shortcutsManagerProvider) {
		this.provider = shortcutsManagerProvider;
	}
}
