/*
 * Choices for what a tap on the floating button does, each with a stored number and a label string
 * resource. getValue returns the number as text, so SCREENSHOT gives "2", and getLabel resolves
 * the label.
 */
package app.screenshot.floating;

import android.content.Context;

import com.tools.screenshot.R;

import commons.ui.choice.ChoiceProvider;

public enum FloatingClickAction implements ChoiceProvider {

    ASK_ME(0, R.string.ask_me),
    RECORD(1, R.string.record),
    SCREENSHOT(2, R.string.screenshot);

    public final int value;
    public final int labelResId;

    FloatingClickAction(int value, int stringResId) {
        this.value = value;
        this.labelResId = stringResId;
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(labelResId);
    }

    @Override
    public String getValue(Context context) {
        return String.valueOf(value);
    }
}
