/*
 * Saves the time limit entered in the dialog through DurationAmountListener.
 */
package app.recorder.settings.duration;

import android.content.DialogInterface;

import app.ui.DurationDialogBinding;

/**
 * OK in the time limit dialog: saves the entered amount with the checked unit. An amount that is not
 * a number saves nothing.
 */
public final class DurationConfirmListener implements DialogInterface.OnClickListener {
    public final DurationDialogBinding binding;
    public final DurationSettings settings;

    public DurationConfirmListener(DurationDialogBinding binding, DurationSettings settings) {
        this.binding = binding;
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // String.valueOf turns a null text into "null" rather than throwing.
            new DurationAmountListener(binding, settings).accept(String.valueOf(binding.durationAmountTextInputEditText.getText()));
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught and logged; any other exception propagates.
            timber.log.Timber.w(e);
        }
    }
}
