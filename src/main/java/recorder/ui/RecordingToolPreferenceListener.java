/*
 * Reacts when a recording tool's switch preference is toggled: it logs a toggle analytics event,
 * then looks up the CaptureService behind the fragment's binding activity and asks that service's
 * state to show or dismiss the preference's tool action. The change is accepted only when a
 * service is found; without one it returns false, and AndroidX then keeps the switch at its old
 * value.
 */
package recorder.ui;

import androidx.preference.Preference;

import com.abatra.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.capture.notification.ActivityToServiceFunction;
import app.capture.ui.ServiceState;

import commons.analytics.AnalyticsEvent;

import java.util.Optional;

public final class RecordingToolPreferenceListener implements Preference.OnPreferenceChangeListener
{
  public final RecordingToolSwitchPreference preference;
  public final BasePreferenceFragment fragment;

  public RecordingToolPreferenceListener(final RecordingToolSwitchPreference preference,
                                         final BasePreferenceFragment fragment) {
    this.preference = preference;
    this.fragment = fragment;
  }

  @Override public final boolean onPreferenceChange(final Preference p, final Object newValue)
  {
    AnalyticsEvent event = AnalyticsEvent.toggle();
    // The label joins the tool key and the new value, so a tool keyed camera switched on gives
    // camera_true.
    event.label = preference.getToolKey() + "_" + newValue;
    c.u.AnalyticsHelper.log(p.getContext(), event);

    final Optional optionalService =
      CaptureServiceBindingActivity.applyToBindingActivity(fragment, ActivityToServiceFunction.INSTANCE);

    // The event is logged before this check, so it is recorded even when the change is then
    // refused.
    if (optionalService.isPresent())
    {
      final ServiceState serviceState = ((CaptureService) optionalService.get()).serviceState;

      // A checked value shows the tool (showTool) and an unchecked value dismisses it (dismissTool).
      if (Boolean.parseBoolean(newValue.toString())) {
        serviceState.showTool(preference.action);
      } else {
        serviceState.dismissTool(preference.action);
      }

      return true;
    }

    return false;
  }
}
