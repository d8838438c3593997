/*
 * Registers the watermark settings fragment as a capture service observer on the given activity,
 * the reverse of the binder that removes it. It throws NullPointerException if either is null and
 * returns null.
 */
package app.watermark.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

import java.util.Objects;

public final class SettingsActivityBinder implements Function<CaptureServiceBindingActivity, Void> {
	
	public final WatermarkSettingsFragment fragment;
	
	public SettingsActivityBinder(WatermarkSettingsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public Void apply(CaptureServiceBindingActivity activity) {
		Objects.requireNonNull(fragment);
		Objects.requireNonNull(activity);
		activity.addCaptureServiceObserver(fragment);
		return null;
	}
	
}
