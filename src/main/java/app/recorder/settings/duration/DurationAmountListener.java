/*
 * Turns the amount text into a saved duration by parsing it, resolving the checked chip id to a
 * DurationUnit, and passing both to DurationUnitSaver.
 */
package app.recorder.settings.duration;

import java.util.Optional;
import java.util.function.Consumer;

import app.ui.DurationDialogBinding;

public final class DurationAmountListener implements Consumer<String> {

  public final DurationDialogBinding binding;
  public final DurationSettings settings;

  public DurationAmountListener(DurationDialogBinding binding, DurationSettings settings) {
    this.binding = binding;
    this.settings = settings;
  }

  @Override
  public void accept(String amountText) {
    // Long.parseLong throws NumberFormatException for empty or non-numeric text, and it is not
    // caught here.
    final long amount = Long.parseLong(amountText);
    final Optional<DurationUnit> maybeUnit = DurationUnit.fromId(
        this.binding.durationUnitChipGroup.getCheckedChipId());
    // If the checked id matches no unit, nothing is saved.
    maybeUnit.ifPresent(new DurationUnitSaver(this.settings, amount));
  }
}
