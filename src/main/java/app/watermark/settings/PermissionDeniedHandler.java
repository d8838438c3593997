/*
 * Handles the permission result for a watermark settings fragment. A granted result is ignored; a
 * denial finishes the hosting activity and logs an analytics event whose name includes the
 * fragment's preference key.
 */
package app.watermark.settings;

import android.content.Context;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;

import commons.analytics.AnalyticsEvent;
import core.permission.PermissionCallback;
import core.permission.PermissionResult;

import java.util.Locale;
import java.util.Objects;

public final class PermissionDeniedHandler implements PermissionCallback {
	
	public final WatermarkSettingsFragment fragment;
	
	public PermissionDeniedHandler(WatermarkSettingsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onPermissionResult(PermissionResult result) {
		Objects.requireNonNull(fragment);
		if (result.isGranted())
			return;
		fragment.requireActivity().finish();
		// For a preference key k, the name becomes deny_permissions_k_watermark. Locale.ENGLISH
		// keeps the formatting the same on every device locale.
		String eventName =
				String.format(Locale.ENGLISH, "%s_permissions_%s_watermark", "deny",
						fragment.getPreferenceKey());
		Context context = fragment.requireContext();
		AnalyticsEvent event = AnalyticsEvent.create();
		event.name = eventName;
		c.u.AnalyticsHelper.log(context, event);
	}
	
}
