/*
 * Empty bodies for all three SeekBar callbacks, so a subclass overrides only the events it needs;
 * it is abstract but has no abstract methods.
 */
package com.library.android.commons.core.widget;

import android.widget.SeekBar;

/**
 * A seek bar listener that ignores every event its subclass does not override.
 */
public abstract class OnSeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
