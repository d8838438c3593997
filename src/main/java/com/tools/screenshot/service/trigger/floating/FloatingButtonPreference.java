/*
 * A plain settings entry for the floating button that stores no value of its own; every
 * constructor ends in initFloatingButton, which sets its key, icon and title.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import com.tools.screenshot.R;

public class FloatingButtonPreference extends Preference {

    public FloatingButtonPreference(@NonNull Context context) {
        super(context);
        initFloatingButton(context);
    }

    public FloatingButtonPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFloatingButton(context);
    }

    public FloatingButtonPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFloatingButton(context);
    }

    public FloatingButtonPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFloatingButton(context);
    }

    public final void initFloatingButton(Context context) {
        setKey("pref_floating_btn");
        // Not persistent, so the preference never writes a value under its key to shared
        // preferences; it serves only as an entry in the list.
        setPersistent(false);
        setIcon(R.drawable.ic_round_control_camera_24);
        setTitle(context.getString(R.string.floating_btn));
    }

}
