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
		@NonNull WatermarkSettingsViewModel watermarkSettingsViewModel = this.viewModel;
		// Holding the lock across remove, create and show stops another thread from seeing a
		// half-replaced window; removeWindowView re-enters the same lock.
		synchronized (watermarkSettingsViewModel.lock) {
			watermarkSettingsViewModel.removeWindowView();
			watermarkSettingsViewModel.windowView = watermarkSettingsViewModel.createWindowView();
			watermarkSettingsViewModel.windowView.show();
		}
		o.a.a.d.l("watermarkSettingsViewModel.replaceWindowView()");
	}
}
