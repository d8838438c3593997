/*
 * Validates the duration amount field as the user edits it. After each change it checks that the
 * text parses to a whole number from 1 to 100. It shows a localized error on the field when the
 * check fails and clears the error once the value is valid again.
 */
package app.recorder.settings.duration;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.tools.screenshot.R;

import app.ui.DurationDialogBinding;

import com.google.common.collect.Range;

public class DurationAmountWatcher implements TextWatcher {

  public final DurationDialogBinding binding;

  public DurationAmountWatcher(DurationDialogBinding binding) {
    this.binding = binding;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  // Throws if the amount is not a number between 1 and 100.
  public final void validateAmount(Editable s) {
    final long amount = Long.parseLong(s.toString());
    // Range.closed includes both ends, so 1 and 100 pass while 0 and 101 throw.
    if (!Range.closed(1L, 100L).contains(amount)) {
      throw new IllegalArgumentException();
    }
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {
    String error;
    try {
      validateAmount(s);
      error = null;
    } catch (Throwable e) {
      timber.log.Timber.w(e, "Invalid amount=%s", s.toString());
      final Context context = this.binding.root.getContext();
      error = context.getString(R.string.invalid_duration_amount_message, 1L, 100L);
    }
    // A null error removes any message shown earlier.
    binding.durationAmountTextInputEditText.setError(error);
  }
}
