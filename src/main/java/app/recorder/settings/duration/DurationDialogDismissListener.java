/*
 * Refreshes the limited-duration preference whenever the duration dialog closes, whether through
 * OK, Cancel or an outside touch, so it shows the settings stored at that moment.
 */
package app.recorder.settings.duration;

import android.content.DialogInterface;

import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;

public final class DurationDialogDismissListener implements DialogInterface.OnDismissListener {

  public final LimitedDurationRecordingPreference preference;

  public DurationDialogDismissListener(LimitedDurationRecordingPreference preference) {
    this.preference = preference;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    preference.refresh(preference.getContext());
  }
}
