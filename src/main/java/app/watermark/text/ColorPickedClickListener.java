/*
 * A dialog button listener that merges the picker's colour and its separate opacity into one ARGB
 * int. It stores that int in the fragment's appPreferences under the preference's key.
 */
package app.watermark.text;

import android.content.DialogInterface;
import android.graphics.Color;

import androidx.preference.Preference;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

/**
 * OK in the colour dialog: saves the picked colour (with its opacity) under the preference's key.
 */
public final class ColorPickedClickListener implements DialogInterface.OnClickListener {
    public final TextWatermarkSettingsFragment fragment;
    public final ColorPickerView colorPickerView;
    public final Preference preference;

    public ColorPickedClickListener(TextWatermarkSettingsFragment fragment, ColorPickerView colorPickerView, Preference preference) {
        this.fragment = fragment;
        this.colorPickerView = colorPickerView;
        this.preference = preference;
    }

    /**
     * The which argument is ignored, so the colour is saved for whichever button this listener is
     * attached to.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The colour's own alpha is discarded: only its red, green and blue channels are kept, and
        // getOpacity supplies the alpha, which Color.argb takes as 0 to 255. For example, rgb
        // 0xFF336699 with opacity 128 is saved as 0x80336699.
        int rgb = colorPickerView.getRgbColor();
        fragment.appPreferences.putInt(preference.getKey(),
                Color.argb(colorPickerView.getOpacity(), Color.red(rgb), Color.green(rgb), Color.blue(rgb)));
    }
}
