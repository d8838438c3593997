/*
 * Offers the floating button's tap action as a list setting whose choices are every
 * FloatingClickAction constant, with ASK_ME as the default. getSavedAction reads the same stored
 * value from outside the settings screen and maps it back to a constant.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.abatra.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import lib.commons.android.base.core.icon.drawable.DrawableIcon;
import common.binding.image.PreferenceIcon;
import app.library.android.commons.support.preferences.AppPreferences;
import commons.ui.choice.ChoiceProvider;
import app.screenshot.floating.FloatingClickAction;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;

public class FloatingButtonClickActionPreference extends AbstractListPreference {

    public FloatingButtonClickActionPreference(@NonNull Context context) {
        super(context);
    }

    public FloatingButtonClickActionPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingButtonClickActionPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FloatingButtonClickActionPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The value is stored as a decimal string and matched against each constant's value field;
     * with nothing stored, "0" is parsed, giving the constant whose value is 0, or ASK_ME if none
     * has it. A stored number no constant carries also yields ASK_ME, while a non-numeric string
     * makes parseInt throw NumberFormatException.
     */
    public static FloatingClickAction getSavedAction(Context context) {
        AppPreferences appPreferences = AppPreferences.getInstance(context.getApplicationContext());
        int savedValue = Integer.parseInt(
                appPreferences.getString(
                        "pref_floating_btn_click_action",
                        String.valueOf(0)
                )
        );

        FloatingClickAction action = Arrays.stream(FloatingClickAction.values())
                .filter(it -> it.value == savedValue)
                .findFirst()
                .orElse(null);

        return Optional.ofNullable(action)
                .orElse(FloatingClickAction.ASK_ME);
    }

    @Override
    public String getPreferenceTitle(Context context) {
        return context.getString(R.string.floating_button_action_pref_title);
    }

    @Override
    public String getPreferenceKey(Context context) {
        // Must equal the key read in getSavedAction, or the static lookup would read a different
        // entry than the one this list writes.
        return "pref_floating_btn_click_action";
    }

    @Override
    public ChoiceProvider getDefaultChoice(Context context) {
        return getDefaultAction();
    }

    public FloatingClickAction getDefaultAction() {
        return FloatingClickAction.ASK_ME;
    }

    @Override
    public PreferenceIcon getPreferenceIcon() {
        return new DrawableIcon(R.drawable.ic_baseline_touch_app_24);
    }

    @Override
    public List<FloatingClickAction> getChoices(Context context) {
        // Returns the constants in enum declaration order.
        return Arrays.stream(FloatingClickAction.values()).collect(Collectors.toList());
    }
}
