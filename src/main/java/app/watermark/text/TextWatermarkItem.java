/*
 * Exposes the text watermark as a recording tool. Its name is the string resource holding the
 * enable-preference key, and creating it builds a fresh floating watermark window from current
 * preferences through TextWatermarkPreview.buildWatermarkView.
 */
package app.watermark.text;

import android.content.Context;

import com.tools.screenshot.R;

import recorder.ui.RecordingTool;
import commons.ui.window.FloatingWindow;
import app.library.android.commons.support.preferences.AppPreferences;

public class TextWatermarkItem extends RecordingTool {

    public final Context context;
    public final AppPreferences prefs;

    public TextWatermarkItem(Context context, AppPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public String getToolName() {
        return context.getString(R.string.pref_key_enable_tools_watermark_text);
    }

    @Override
    public FloatingWindow createTool() {
        return TextWatermarkPreview.buildWatermarkView(context, prefs);
    }
}
