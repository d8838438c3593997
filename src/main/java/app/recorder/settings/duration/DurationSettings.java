/*
 * Reads the saved recording-duration amount and unit from AppPreferences. When they are absent, it
 * falls back to a default amount parsed from a string resource and to DurationUnit.DEFAULT. Other
 * classes write and remove the same two keys directly through prefs, so the key strings must match
 * across them.
 */
package app.recorder.settings.duration;

import android.content.Context;

import com.tools.screenshot.R;

import app.library.android.commons.support.preferences.AppPreferences;

public class DurationSettings {

  public static final DurationUnit defaultUnit = DurationUnit.DEFAULT;
  public final long defaultAmount;
  public final AppPreferences prefs;

  public final Context context;

  public DurationSettings(Context context, AppPreferences prefs) {
    this.prefs = prefs;
    // The resource must hold a plain integer, or the constructor throws NumberFormatException.
    this.defaultAmount = Long.parseLong(
        context.getString(R.string.default_value_limited_duration_rec_amount));
    this.context = context;
  }

  public long getAmount() {
    return this.prefs.getLong("pref_key_rec_duration_amount", defaultAmount);
  }

  public DurationUnit getUnit() {
    int unitId = this.prefs.getInt("pref_key_rec_duration_unit", defaultUnit.id);
    // A stored id that matches no unit also yields the default unit.
    return DurationUnit.fromId(unitId).orElse(defaultUnit);
  }

  public boolean hasSavedDuration() {
    return prefs.contains("pref_key_rec_duration_unit") && prefs.contains("pref_key_rec_duration_amount");
  }
}
