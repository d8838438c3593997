/*
 * Seek-bar setting for the floating button's size in dp, from 20 to 48 with 28 by default, stored
 * under pref_floating_btn_size; CustomizeFloatingButtonActivity converts the value to pixels and
 * applies it to both width and height. Every constructor ends in initSize.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.SeekBarPreference;

import com.tools.screenshot.R;

import app.screenshot.floating.FloatingSizeListener;

public class FloatingButtonSizePreference extends SeekBarPreference {

    public FloatingButtonSizePreference(@NonNull Context context) {
        super(context);
        initSize(context);
    }

    public FloatingButtonSizePreference(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSize(context);
    }

    public FloatingButtonSizePreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSize(context);
    }

    public FloatingButtonSizePreference(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSize(context);
    }

    public final void initSize(Context context) {
        setKey("pref_floating_btn_size");
        // Minimum of 20, bounded by the current maximum.
        setMin(20);
        setMax(48);
        // Matches the fallback of 28 in applyButtonStyle, so an unset value gives the same size in
        // the preview and in this slider.
        setDefaultValue(28);
        setIcon(R.drawable.ic_photo_size_select_small_black_24dp);
        setTitle(context.getString(R.string.size));
        setOnPreferenceChangeListener(FloatingSizeListener.INSTANCE);
    }
}
