package app.recorder.settings.duration;

import java.util.Optional;
import java.util.function.Consumer;

public final class DurationUnitSaver implements Consumer<DurationUnit> {

  public final DurationSettings prefs;
  public final long amount;

  public DurationUnitSaver(DurationSettings prefs, long amount) {
    this.prefs = prefs;
    this.amount = amount;
  }

  @Override
  public void accept(DurationUnit unit) {
    final Optional<DurationUnit> maybeUnit = Optional.ofNullable(unit);
    // Both values are written only for a positive amount and a present unit; otherwise nothing is
    // stored and the attempt is logged.
    if (amount > 0 && maybeUnit.isPresent()) {
      prefs.prefs.putLong("pref_key_rec_duration_amount", amount);
      prefs.prefs.putInt("pref_key_rec_duration_unit", unit.id);
    } else {
      o.a.a.d.d("Invalid rec duration=%d and/or unit=%s", amount, unit);
    }
  }
}
