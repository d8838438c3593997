/*
 * Base view model that owns at most one floating watermark window, guarded by one lock. Subclasses
 * build the window; showWindowIfAllowed posts a WatermarkViewRefresher that swaps in a fresh
 * window, and disposal removes it.
 */
package app.watermark.settings;

import recorder.ui.PermissionRequester;

import lib.common.ViewUtils;
import app.common.mvvm.BaseViewModel;
import commons.ui.window.FloatingWindow;

public abstract class WatermarkSettingsViewModel extends BaseViewModel {
	
	/**
	 * WatermarkViewRefresher also holds this lock while calling removeWindowView. Java monitors
	 * are reentrant, so the nested lock does not block itself.
	 */
	public final Object lock = new Object();
	public FloatingWindow windowView;
	
	@Override
	public void onDispose() {
		removeWindowView();
	}
	
	public abstract FloatingWindow createWindowView();
	
	/**
	 * Removes the current window view, if there is one.
	 */
	public void removeWindowView() {
		synchronized (lock) {
			if (windowView != null) {
				windowView.remove();
				windowView = null;
				timber.log.Timber.d("removed windowView");
			}
		}
	}
	
	public void showWindowIfAllowed(PermissionRequester requester) {
		// The refresher is posted only when every requested permission is already held; otherwise
		// nothing happens and no request is made here.
		if (ViewUtils.hasPermissions(requester.request.host.getContext(),
				requester.request.permissions)) {
			actions.post(new WatermarkViewRefresher(this));
		}
	}
	
}
