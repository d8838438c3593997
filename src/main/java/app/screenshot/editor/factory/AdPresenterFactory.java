package app.screenshot.editor.factory;

import android.content.Context;

import app.screenshot.editor.media.InsertMediaRequestFactory;
import app.screenshot.editor.media.MediaInsertRetryHandler;

import app.common.android.lib.core.media.MediaRepository;

/**
 * Despite its name, this builds a new InsertMediaHelper on every get() call. Nothing is cached
 * between calls.
 */
public final class AdPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<InsertMediaRequestFactory> helperProvider;
    public final javax.inject.Provider<MediaInsertRetryHandler> factoryProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<MediaRepository> serviceProvider;

    public AdPresenterFactory(javax.inject.Provider<InsertMediaRequestFactory> helperProvider, javax.inject.Provider<MediaInsertRetryHandler> factoryProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<MediaRepository> serviceProvider) {
        this.helperProvider = helperProvider;
        this.factoryProvider = factoryProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        // Each field's get() is called on every request. Argument order must match the
        // InsertMediaHelper constructor: helper, factory, context, service.
        InsertMediaRequestFactory helper = this.helperProvider.get();
        MediaInsertRetryHandler factory = this.factoryProvider.get();
        Context context = this.contextProvider.get();
        MediaRepository service = this.serviceProvider.get();
        return new InsertMediaHelper(helper, factory, context, service);
    }
}
