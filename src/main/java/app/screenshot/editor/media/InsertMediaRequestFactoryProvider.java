/*
 * Injection provider that builds a new InsertMediaRequestFactory on every get(). It asks the
 * context and preferences providers at that moment rather than at construction, so each factory
 * gets whatever those providers return then.
 */
package app.screenshot.editor.media;

import android.content.Context;

import app.library.android.commons.support.preferences.AppPreferences;

public final class InsertMediaRequestFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> preferencesProvider;

    public InsertMediaRequestFactoryProvider(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new InsertMediaRequestFactory(contextProvider.get(), preferencesProvider.get());
    }
}
