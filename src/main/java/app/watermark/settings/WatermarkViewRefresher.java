package app.watermark.settings;

import androidx.annotation.NonNull;

import app.common.base.mvp.ViewAction;

public class WatermarkViewRefresher implements ViewAction {
	
	public final WatermarkSettingsViewModel viewModel;
	
	public WatermarkViewRefresher(WatermarkSettingsViewModel viewModel) {
		this.viewModel = viewModel;
	}
	
	/**
	 * Replaces the view model's window view with a newly created one and shows it.
	 */
	@Override
	public void applyTo(Object fragment) {
		// Holding the lock across remove, create and show stops another thread from seeing a
		// half-replaced window; removeWindowView re-enters the same lock.
		synchronized (viewModel.lock) {
			viewModel.removeWindowView();
			viewModel.windowView = viewModel.createWindowView();
			viewModel.windowView.show();
		}
		timber.log.Timber.i("watermarkSettingsViewModel.replaceWindowView()");
	}
}
