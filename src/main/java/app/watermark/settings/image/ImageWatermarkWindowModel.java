/*
 * Recording tool that shows the image watermark while recording. It builds its window through
 * ImageWatermarkViewModel.createWindowFromSettings, so the saved image, size and transparency
 * apply here as they do in the settings preview.
 */
package app.watermark.settings.image;

import android.content.Context;

import com.tools.screenshot.R;

import recorder.ui.RecordingTool;
import app.library.android.commons.support.preferences.AppPreferences;
import commons.ui.window.FloatingWindow;

public class ImageWatermarkWindowModel extends RecordingTool {
	
	public final Context context;
	public final AppPreferences settings;
	
	public ImageWatermarkWindowModel(Context context, AppPreferences settings) {
		this.context = context;
		this.settings = settings;
	}
	
	@Override
	public FloatingWindow createTool() {
		return ImageWatermarkViewModel.createWindowFromSettings(settings, context);
	}
	
	@Override
	public String getToolName() {
		// The tool is identified by the string of the preference key that enables the image
		// watermark tool.
		return context.getString(R.string.pref_key_enable_tools_watermark_image);
	}
	
}
