/*
 * Switch stored under pref_hide_floating_button_in_rec and off by default. It shares its icon and
 * title with HideFloatingButtonPreference and is told apart on screen by its summary.
 * FloatingButtonSettingsFragment enables it only while the floating button is not hidden and
 * attaches its change listener. Every constructor ends in initHideRecorderFloatingButton.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.SwitchPreferenceCompat;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.R;

public class HideRecorderFloatingButtonPreference extends SwitchPreferenceCompat implements ExtendedLifecycleObserver {

    public HideRecorderFloatingButtonPreference(@NonNull Context context) {
        super(context);
        initHideRecorderFloatingButton(context);
    }

    public HideRecorderFloatingButtonPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHideRecorderFloatingButton(context);
    }

    public HideRecorderFloatingButtonPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHideRecorderFloatingButton(context);
    }

    public HideRecorderFloatingButtonPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHideRecorderFloatingButton(context);
    }

    public final void initHideRecorderFloatingButton(Context context) {
        // Must match the key FloatingButtonSettingsFragment looks up, or its requireNonNull check
        // throws when that fragment's activity is created.
        setKey("pref_hide_floating_button_in_rec");
        setIcon(R.drawable.ic_baseline_visibility_24);
        setTitle(context.getString(R.string.hide_floating_btn));
        setSummary(context.getString(R.string.hide_floating_btn_summary));
        setDefaultValue(false);
    }

}
