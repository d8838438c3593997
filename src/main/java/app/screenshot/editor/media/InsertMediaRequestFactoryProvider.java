package app.screenshot.editor.media;

import android.content.Context;

import app.library.android.commons.support.preferences.AppPreferences;

/**
 * Creates a new InsertMediaRequestFactory on each get(), passing the current Context and
 * AppPreferences.
 */
public final class InsertMediaRequestFactoryProvider implements i.a.a {
    public final i.a.a<Context> contextProvider;
    public final i.a.a<AppPreferences> preferencesProvider;

    public InsertMediaRequestFactoryProvider(i.a.a<Context> contextProvider, i.a.a<AppPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new InsertMediaRequestFactory(contextProvider.get(), preferencesProvider.get());
    }
}
