/*
 * Injection provider that builds a new OverlayPermissionUseCaseImpl on each get, pulling a Context
 * and a PermissionHost from its two providers at that moment.
 */
package app.homescreen.overlaypermission;

import android.content.Context;

import app.permission.PermissionHost;

import com.tools.screenshot.home.overlaypermission.OverlayPermissionUseCaseImpl;

import javax.inject.Provider;

public final class OverlayPermissionUseCaseFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<PermissionHost> permissionHostProvider;

    public OverlayPermissionUseCaseFactory(Provider<Context> contextProvider, Provider<PermissionHost> permissionHostProvider) {
        this.contextProvider = contextProvider;
        this.permissionHostProvider = permissionHostProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, context first, so whether instances are shared
        // depends on those providers.
        return new OverlayPermissionUseCaseImpl(this.contextProvider.get(), this.permissionHostProvider.get());
    }
}
