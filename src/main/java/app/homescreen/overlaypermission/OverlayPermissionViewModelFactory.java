/*
 * Injection provider that wraps a presenter from its provider in a new OverlayPermissionViewModel
 * on each get; presenter sharing depends on the supplied provider.
 */
package app.homescreen.overlaypermission;

import com.tools.screenshot.home.overlaypermission.OverlayPermissionViewModel;

import javax.inject.Provider;

public final class OverlayPermissionViewModelFactory implements Provider {
    public final Provider<OverlayPermissionPresenter> presenterProvider;

    public OverlayPermissionViewModelFactory(Provider<OverlayPermissionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        return new OverlayPermissionViewModel(this.presenterProvider.get());
    }
}
