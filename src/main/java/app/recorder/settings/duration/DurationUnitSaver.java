/*
 * Stores an amount and unit under the keys DurationSettings reads, but only when the amount is
 * positive and the unit non-null. Otherwise it only logs.
 */
package app.recorder.settings.duration;

import java.util.Optional;
import java.util.function.Consumer;

public final class DurationUnitSaver implements Consumer<DurationUnit> {

  public final DurationSettings settings;
  public final long amount;

  public DurationUnitSaver(DurationSettings settings, long amount) {
    this.settings = settings;
    this.amount = amount;
  }

  @Override
  public void accept(DurationUnit unit) {
    final Optional<DurationUnit> maybeUnit = Optional.ofNullable(unit);
    // Amounts such as 0 or -5 are rejected, but no upper limit is checked here, so 250 would be
    // saved.
    if (amount > 0 && maybeUnit.isPresent()) {
      settings.prefs.putLong("pref_key_rec_duration_amount", amount);
      settings.prefs.putInt("pref_key_rec_duration_unit", unit.id);
    } else {
      timber.log.Timber.v("Invalid rec duration=%d and/or unit=%s", amount, unit);
    }
  }
}
