/*
 * Holds the text used as the watermark and replaces a null or empty value with the watermark
 * resource string. getText returns that default while the stored value stays empty. setText saves
 * the raw text and puts the defaulted text in the summary. The static helper lets code outside the
 * preference apply the same rule.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

import com.tools.screenshot.R;

public class TextWatermarkTextPreference extends EditTextPreference {
    public TextWatermarkTextPreference(Context context) {
        super(context);
    }

    public TextWatermarkTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TextWatermarkTextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextWatermarkTextPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    @Override
    public String getText() {
        // If the stored text is empty, for example "", this returns the watermark resource string,
        // so the edit dialog opens with the default rather than a blank field.
        return getTextOrDefault(getContext(), super.getText());
    }

    public static String getTextOrDefault(Context context, String text) {
        // Both null and "" count as missing. A string that is only spaces is not empty and is
        // returned as it is.
        return (text == null || text.isEmpty()) ? context.getString(R.string.watermark) : text;
    }

    @Override
    public void setText(String text) {
        // The raw value is stored unchanged, while the summary shows the defaulted text.
        super.setText(text);
        setSummary(getTextOrDefault(getContext(), text));
    }
}
