/*
 * View action that shows a short toast with the string resource given at construction. It is used
 * when importing the picked watermark image fails.
 */
package app.watermark.settings.image;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import app.common.base.mvp.ViewAction;

/**
 * Shows a toast telling that the image could not be loaded.
 */
public class ToastErrorHandler implements ViewAction {
	private final int messageRes;
	
	public ToastErrorHandler(@StringRes int messageRes) {
		this.messageRes = messageRes;
	}
	
	@Override
	public void applyTo(Object target) {
		// The target must be a WatermarkSettingsFragment, because the cast is unchecked here.
		WatermarkSettingsFragment fragment = (WatermarkSettingsFragment) target;
		// The fragment must still be attached for requireContext. The toast then uses the
		// application context, so it does not hold on to the fragment's activity.
		Context context = fragment.requireContext().getApplicationContext();
		@NonNull String loadFailed = context.getString(messageRes);
		Toast.makeText(context.getApplicationContext(), loadFailed, Toast.LENGTH_SHORT).show();
	}
	
}
