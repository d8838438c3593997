/*
 * Holds the limited-duration dialog's views: a text field for the amount, the layout around it,
 * and a chip group for the unit. getRoot returns the ConstraintLayout root.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of R.layout.dialog_limited_duration_rec.
 */
public final class DurationDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextInputEditText durationAmountTextInputEditText;
    public final TextInputLayout durationAmountTextInputLayout;
    public final ChipGroup durationUnitChipGroup;

    /**
     * The edit text and its TextInputLayout are separate arguments: the layout is what shows hints
     * and errors around the field, so validation messages belong on it.
     */
    public DurationDialogBinding(ConstraintLayout root, TextInputEditText durationAmountTextInputEditText,
                                 TextInputLayout durationAmountTextInputLayout, ChipGroup durationUnitChipGroup) {
        this.root = root;
        this.durationAmountTextInputEditText = durationAmountTextInputEditText;
        this.durationAmountTextInputLayout = durationAmountTextInputLayout;
        this.durationUnitChipGroup = durationUnitChipGroup;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
