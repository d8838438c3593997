/*
 * Switch that stores whether the floating button is hidden, under pref_hide_floating_btn and off
 * by default. FloatingButtonSettingsFragment reads that key to decide whether the
 * hide-in-recording switch is enabled, and attaches this switch's change listener itself. Every
 * constructor ends in initHideFloatingButton.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.SwitchPreferenceCompat;

import com.abatra.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.R;

public class HideFloatingButtonPreference extends SwitchPreferenceCompat implements ExtendedLifecycleObserver {

    public HideFloatingButtonPreference(@NonNull Context context) {
        super(context);
        initHideFloatingButton(context);
    }

    public HideFloatingButtonPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHideFloatingButton(context);
    }

    public HideFloatingButtonPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHideFloatingButton(context);
    }

    public HideFloatingButtonPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHideFloatingButton(context);
    }

    public final void initHideFloatingButton(Context context) {
        // Must match the key FloatingButtonSettingsFragment looks up, whose requireNonNull check
        // throws if no preference carries it.
        setKey("pref_hide_floating_btn");
        setIcon(R.drawable.ic_baseline_visibility_24);
        setTitle(context.getString(R.string.hide_floating_btn));
        // Agrees with the false fallback the fragment uses when it reads this key.
        setDefaultValue(false);
    }

}
