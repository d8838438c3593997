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

    /**
     * Every constructor runs this, so XML-inflated and code-built instances share the key, range
     * and default.
     */
    public final void initSize(Context context) {
        s0("pref_floating_btn_size");
        // Minimum of 20, bounded by the current maximum.
        int min = V;
        if (20 <= min) {
            min = 20;
        }
        // Skipped when the minimum is already right, so no extra call runs for an unchanged value.
        if (min != U) {
            U = min;
            S();
        }
        C0(48);
        // The 28 here should match the fallback applyButtonStyle uses for pref_floating_btn_size.
        z = 28;
        p0(R.drawable.ic_photo_size_select_small_black_24dp);
        w0(context.getString(R.string.size));
        j = FloatingSizeListener.INSTANCE;
    }
}
