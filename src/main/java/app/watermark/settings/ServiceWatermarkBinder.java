/*
 * Runs when a capture service is at hand and asks the service state to show the tool named by the
 * fragment's tool key. A null fragment or service throws NullPointerException before anything is
 * shown.
 */
package app.watermark.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

import java.util.Objects;

public final class ServiceWatermarkBinder implements Function<CaptureService, Void> {
	
	public final WatermarkSettingsFragment fragment;
	
	public ServiceWatermarkBinder(WatermarkSettingsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public Void apply(CaptureService service) {
		Objects.requireNonNull(fragment);
		Objects.requireNonNull(service);
		service.serviceState.showTool(fragment.getToolKey());
		return null;
	}
	
}
