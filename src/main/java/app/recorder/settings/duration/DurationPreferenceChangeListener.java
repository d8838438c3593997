/*
 * Handles toggling the limited-duration recording preference. Turning it on does not apply the new
 * value. Instead, it opens a dialog with the saved amount and one chip per DurationUnit, with the
 * saved unit checked, and returns false. The preference is refreshed when the dialog is dismissed.
 * Turning it off deletes both stored duration keys, refreshes the preference and accepts the
 * change.
 */
package app.recorder.settings.duration;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;

import app.ui.DurationDialogBinding;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class DurationPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

  public final LimitedDurationRecordingPreference preference;

  public DurationPreferenceChangeListener(LimitedDurationRecordingPreference preference) {
    this.preference = preference;
  }

  @Override
  public boolean onPreferenceChange(Preference pref, Object newValue) {
    // newValue goes through toString and parseBoolean, so anything other than a case-insensitive
    // "true" takes the disabling branch.
    final boolean isEnabled = Boolean.parseBoolean(newValue.toString());
    if (isEnabled) {
      final Context context = pref.getContext();
      final DurationSettings settings = preference.durationSettings;
      final DialogInterface.OnDismissListener dismissListener = new DurationDialogDismissListener(preference);
      final View root = LayoutInflater.from(context)
          .inflate(R.layout.dialog_limited_duration_rec, null, false);
      // bindDialog throws if the inflated layout lacks any of the three required views.
      final DurationDialogBinding binding = bindDialog(root);
      binding.durationAmountTextInputEditText.setText(String.valueOf(settings.getAmount()));
      // The watcher is attached after setText, so the prefilled saved amount is not validated when
      // the dialog opens.
      binding.durationAmountTextInputEditText.addTextChangedListener(new DurationAmountWatcher(binding));

      // Map for chip and DurationUnit instances
      final Map<DurationUnit, Chip> chips = new HashMap<>();

      // Create chips
      for (DurationUnit unit : DurationUnit.values()) {
        final View rootChip = LayoutInflater.from(context)
            .inflate(R.layout.chip_limited_duration_unit, null, false);
        Objects.requireNonNull(rootChip, "rootView");
        final Chip chip = (Chip) rootChip;
        // Each chip takes its unit's id, so the chip group's checked id can be mapped back to a
        // unit by DurationUnit.fromId when the amount is saved.
        chip.setId(unit.id);
        chip.setText(context.getString(unit.labelRes));
        binding.durationUnitChipGroup.addView(chip);
        chips.put(unit, chip);
      }

      // Check the chip of the saved unit
      final DurationUnit unit = settings.getUnit();
      // Every unit got a chip in the loop above, so the lookup comes back empty only if the unit
      // were null.
      Optional.ofNullable(chips.get(unit)).ifPresent(new ChipSelector(binding));

      // Build dialog and go
      final AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(R.string.limited_duration_rec_pref_title);
      builder.setView(binding.root);
      builder.setPositiveButton(android.R.string.ok, new DurationConfirmListener(binding, settings));
      // Cancel has no handler of its own; the dismiss listener still refreshes the preference.
      builder.setNegativeButton(android.R.string.cancel, null);
      builder.setOnDismissListener(dismissListener);
      builder.create().show();

      // Do not apply the new value yet
      return false;
    } else {
      final DurationSettings settings = preference.durationSettings;
      // With both keys gone, hasSavedDuration returns false and getAmount and getUnit fall back to
      // their defaults.
      settings.prefs.remove("pref_key_rec_duration_amount");
      settings.prefs.remove("pref_key_rec_duration_unit");
      preference.refresh(pref.getContext());
      return true;
    }
  }

  // Looks up the dialog's views and throws if one of them is missing.
  private static DurationDialogBinding bindDialog(View root) {
    // missingId is advanced before each lookup, so when a lookup fails it holds the id of the
    // first view not found, and the exception message names that resource.
    int missingId = R.id.duration_amount_text_input_edit_text;
    final TextInputEditText amountEditText = root.findViewById(R.id.duration_amount_text_input_edit_text);
    if (amountEditText != null) {
      missingId = R.id.duration_amount_text_input_layout;
      final TextInputLayout amountLayout = root.findViewById(R.id.duration_amount_text_input_layout);
      if (amountLayout != null) {
        missingId = R.id.duration_unit_chip_group;
        final ChipGroup unitChipGroup = root.findViewById(R.id.duration_unit_chip_group);
        if (unitChipGroup != null) {
          // The root is cast to ConstraintLayout, so a layout with a different root type fails
          // here with a ClassCastException.
          return new DurationDialogBinding((ConstraintLayout) root, amountEditText, amountLayout, unitChipGroup);
        }
      }
    }
    final String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
