/*
 * Injection provider choosing the app-open ad component from remote config. When
 * home_screen_ad_type is exactly "app_open", it returns the controller; otherwise it returns
 * AppOpenAdNoOp.
 */
package app.openad;

import javax.inject.Provider;

import lib.commons.app.component.AppOpenAdNoOp;
import lib.config.RemoteConfig;

import java.util.Objects;

public final class AppOpenAdProvider implements Provider {
    public final Provider<AppOpenAdController> controllerProvider;
    public final Provider<RemoteConfig> adTypeConfigProvider;

    public AppOpenAdProvider(Provider<AppOpenAdController> appOpenAdControllerProvider, Provider<RemoteConfig> remoteConfigProvider) {
        this.controllerProvider = appOpenAdControllerProvider;
        this.adTypeConfigProvider = remoteConfigProvider;
    }

    @Override
    public final Object get() {
        AppOpenAdController appOpenAdController = this.controllerProvider.get();
        RemoteConfig remoteConfig = this.adTypeConfigProvider.get();
        Object adComponent;
        // Both providers are queried on every call, even when the no-op is chosen; calling equals
        // on the literal means a null config value selects the no-op instead of throwing.
        if ("app_open".equals(remoteConfig.getString("home_screen_ad_type"))) {
            adComponent = appOpenAdController;
        } else {
            adComponent = AppOpenAdNoOp.INSTANCE;
        }
        // This check throws only if the controller provider yields null.
        Objects.requireNonNull(adComponent, "Cannot return null from a non-@Nullable @Provides method");
        return adComponent;
    }
}
