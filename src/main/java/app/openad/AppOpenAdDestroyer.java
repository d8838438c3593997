package app.openad;

import lib.ads.Ad2;

import j$.util.function.Consumer;

/**
 * Stateless; destroys an app-open ad, shared through INSTANCE.
 */
public final class AppOpenAdDestroyer implements Consumer {
    public static final AppOpenAdDestroyer INSTANCE = new AppOpenAdDestroyer();

    @Override
    public final void accept(Object obj) {
        ((Ad2) obj).onDestroy();
    }
}
