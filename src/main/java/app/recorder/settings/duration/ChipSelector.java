/*
 * Selects the given unit chip in the dialog's chip group by checking the chip's view id.
 */
package app.recorder.settings.duration;

import com.google.android.material.chip.Chip;

import app.ui.DurationDialogBinding;
import java.util.function.Consumer;

/**
 * Checks the given unit chip in the dialog's chip group.
 */
public final class ChipSelector implements Consumer<Chip> {
    public final DurationDialogBinding binding;

    public ChipSelector(DurationDialogBinding binding) {
        this.binding = binding;
    }

    @Override
    public void accept(Chip chip) {
        binding.durationUnitChipGroup.check(chip.getId());
    }
}
