package app.inject;

import app.share.FeedbackIntentProvider;
import core.AppContext;

public final class FeedbackIntentFactory implements i.a.a {

    public final i.a.a<AppContext> provider;

    public FeedbackIntentFactory(i.a.a<AppContext> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each get() builds a new provider, with the context read fresh from the injected
        // provider.
        AppContext context = provider.get();
        return new FeedbackIntentProvider(context);
    }
}
