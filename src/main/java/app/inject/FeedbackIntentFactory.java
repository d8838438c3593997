/*
 * Provider that builds a new FeedbackIntentProvider on every get() call, reading the AppContext
 * from the injected provider at that moment rather than at construction.
 */
package app.inject;

import app.share.FeedbackIntentProvider;
import core.AppContext;

public final class FeedbackIntentFactory implements javax.inject.Provider {

    public final javax.inject.Provider<AppContext> provider;

    public FeedbackIntentFactory(javax.inject.Provider<AppContext> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppContext context = provider.get();
        return new FeedbackIntentProvider(context);
    }
}
