/*
 * Opens a color-picker dialog when a watermark color preference is clicked. The picker starts from
 * the color stored under that preference's key, or from indigo_500 when nothing is stored. The OK
 * button passes the fragment, picker and preference to ColorPickedClickListener, while Cancel only
 * dismisses.
 */
package app.watermark.text;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

public final class ColorPickerClickListener implements Preference.OnPreferenceClickListener {

    public ColorPickerClickListener(TextWatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final TextWatermarkSettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The view is inflated with a null parent because it is placed into the dialog with
        // setView rather than into an existing layout.
        @SuppressLint("InflateParams") ColorPickerView colorPickerView = (ColorPickerView)
                LayoutInflater.from(preference.getContext()).inflate(R.layout.color_picker, null);
        colorPickerView.setInitialColor(fragment.appPreferences.getInt(preference.getKey(), ContextCompat.getColor(fragment.requireContext(), R.color.indigo_500)));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(preference.getContext());
        alertDialogBuilder.setView(colorPickerView);
        alertDialogBuilder.setPositiveButton(android.R.string.ok, new ColorPickedClickListener(fragment, colorPickerView, preference));
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        alertDialogBuilder.create().show();
        // Returning true marks the click as handled.
        return true;
    }
}
