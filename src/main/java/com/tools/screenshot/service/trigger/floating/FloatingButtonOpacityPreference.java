/*
 * Seek-bar setting for the floating button's opacity as a whole percentage, from 20 to 100 with 70
 * by default, stored under pref_floating_btn_opacity, where CustomizeFloatingButtonActivity reads
 * it and divides by 100 for the view's alpha. Every constructor ends in initOpacity.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.SeekBarPreference;

import com.tools.screenshot.R;

import app.screenshot.floating.FloatingOpacityListener;

public class FloatingButtonOpacityPreference extends SeekBarPreference {

    public FloatingButtonOpacityPreference(@NonNull Context context) {
        super(context);
        initOpacity(context);
    }

    public FloatingButtonOpacityPreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initOpacity(context);
    }

    public FloatingButtonOpacityPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOpacity(context);
    }

    public FloatingButtonOpacityPreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initOpacity(context);
    }

    public final void initOpacity(Context context) {
        setKey("pref_floating_btn_opacity");
        // Minimum of 20, bounded by the current maximum.
        setMin(20);
        // At 100 the button is fully opaque; the floor of 20 keeps the alpha from going below 0.2.
        setMax(100);
        // Matches the fallback of 70 in applyButtonStyle, so an unset value looks the same in the
        // preview and in this slider.
        setDefaultValue(70);
        setIcon(R.drawable.ic_opacity_black_24dp);
        setTitle(context.getString(R.string.opacity));
        setOnPreferenceChangeListener(FloatingOpacityListener.INSTANCE);
    }
}
