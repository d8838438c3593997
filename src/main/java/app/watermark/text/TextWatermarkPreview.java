/*
 * Builds the floating text-watermark window from stored preferences. Text, size and color are read
 * only when the window is built, so later preference changes appear only in a newly built window.
 * The static builder serves both TextWatermarkItem and this class's createWindowView.
 */
package app.watermark.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkTextPreference;

import app.watermark.settings.WatermarkSettingsViewModel;
import commons.ui.window.FloatingWindow;
import app.library.android.commons.support.preferences.AppPreferences;

public class TextWatermarkPreview extends WatermarkSettingsViewModel {

    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final AppPreferences prefs;

    public TextWatermarkPreview(Context context, AppPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public static FloatingWindow buildWatermarkView(Context context, AppPreferences prefs) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.watermark_text, null);
        // The stored text, or an empty string when nothing is stored, passes through
        // TextWatermarkTextPreference.getTextOrDefault before display.
        textView.setText(TextWatermarkTextPreference.getTextOrDefault(context, prefs.getString(prefs.context.getString(R.string.pref_key_watermark_text), "")));
        // Size defaults to 20 and is applied in scale-independent pixels, so it follows the user's
        // font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, prefs.getInt(prefs.context.getString(R.string.pref_key_watermark_text_size), 20));
        textView.setTextColor(prefs.getInt(prefs.context.getString(R.string.pref_key_watermark_text_color), ContextCompat.getColor(context, R.color.indigo_500)));

        FloatingWindow.Builder builder = new FloatingWindow.Builder(context);
        builder.mainView = textView;
        // This key is a literal string, while the text, size and color keys come from string
        // resources.
        builder.positionPreferenceKey = "pref_watermark_text_pos";
        builder.nestedScrollingEnabled = true;
        builder.attachToTools = true;
        builder.clickListener = null;
        builder.closeListener = null;
        return builder.build();
    }

    @Override
    public FloatingWindow createWindowView() {
        return buildWatermarkView(context, prefs);
    }
}
