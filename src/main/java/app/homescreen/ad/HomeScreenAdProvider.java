/*
 * Injection provider whose get builds a new HomeScreenAdFragment on every call; SingletonHolder
 * lazily holds one shared provider.
 */
package app.homescreen.ad;

import javax.inject.Provider;

public final class HomeScreenAdProvider implements Provider {

    public static final class SingletonHolder {
        public static final HomeScreenAdProvider INSTANCE = new HomeScreenAdProvider();
    }

    @Override
    public Object get() {
        return new HomeScreenAdFragment();
    }
}
