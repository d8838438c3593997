/*
 * Raw javax.inject Provider that assembles an InsertMediaHelper from four injected providers. Each
 * get call pulls one value from every provider, in the order request factory, retry handler,
 * context, repository, and then constructs the helper. Whether those values are shared between
 * helpers depends only on each provider's own scoping.
 */
package app.screenshot.editor.factory;

import android.content.Context;

import app.screenshot.editor.media.InsertMediaRequestFactory;
import app.screenshot.editor.media.MediaInsertRetryHandler;

import app.common.android.lib.core.media.MediaRepository;

/**
 * Builds a new InsertMediaHelper on every get() call. Nothing is cached between calls.
 */
public final class InsertMediaHelperFactory implements javax.inject.Provider {
    /**
     * Providers are held instead of values, so resolution waits until each get call.
     */
    public final javax.inject.Provider<InsertMediaRequestFactory> requestFactoryProvider;
    public final javax.inject.Provider<MediaInsertRetryHandler> retryHandlerProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<MediaRepository> repositoryProvider;

    public InsertMediaHelperFactory(javax.inject.Provider<InsertMediaRequestFactory> requestFactoryProvider, javax.inject.Provider<MediaInsertRetryHandler> retryHandlerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<MediaRepository> repositoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.retryHandlerProvider = retryHandlerProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Each field's get() is called on every request. Argument order must match the
        // InsertMediaHelper constructor: request factory, retry handler, context, repository.
        InsertMediaRequestFactory requestFactory = this.requestFactoryProvider.get();
        MediaInsertRetryHandler retryHandler = this.retryHandlerProvider.get();
        Context context = this.contextProvider.get();
        MediaRepository repository = this.repositoryProvider.get();
        return new InsertMediaHelper(requestFactory, retryHandler, context, repository);
    }
}
