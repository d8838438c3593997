/*
 * Detaches a watermark settings fragment from an activity that binds to the capture service.
 * Applying this function removes the fragment from the activity's capture service observers and
 * returns null, which is the only value a Void result can take.
 */
package app.watermark.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

import java.util.Objects;

public final class ActivityWatermarkBinder implements Function<CaptureServiceBindingActivity, Void> {
	
	public final WatermarkSettingsFragment fragment;
	
	public ActivityWatermarkBinder(WatermarkSettingsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public Void apply(CaptureServiceBindingActivity activity) {
		Objects.requireNonNull(fragment);
		Objects.requireNonNull(activity);
		activity.removeCaptureServiceObserver(fragment);
		return null;
	}
	
}
