/*
 * Builds its whole layout in code: a preview strip, then four seek bars added in the order alpha,
 * red, green, blue. The view listens to all four bars and repaints the preview from their current
 * positions after any change, so the bars hold the only colour state. Colour and opacity are read
 * back separately, as an opaque RGB value and an alpha.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Picks a colour and its opacity with four seek bars (alpha, red, green, blue, 0-255) above a
 * preview of the colour.
 */
public class ColorPickerView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public final View preview;
    public final SeekBar alphaSeekBar, redSeekBar, greenSeekBar, blueSeekBar;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        preview = new View(context);
        // The preview is 48dp tall in pixels, e.g. 144 px at density 3.
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        alphaSeekBar = addSeekBar(context);
        redSeekBar = addSeekBar(context);
        greenSeekBar = addSeekBar(context);
        blueSeekBar = addSeekBar(context);
    }

    private SeekBar addSeekBar(Context context) {
        SeekBar seekBar = new SeekBar(context);
        // The range 0 to 255 matches one byte per channel, so progress values go to Color
        // unscaled.
        seekBar.setMax(255);
        seekBar.setOnSeekBarChangeListener(this);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return seekBar;
    }

    public void setColor(int alpha, int red, int green, int blue) {
        alphaSeekBar.setProgress(alpha);
        redSeekBar.setProgress(red);
        greenSeekBar.setProgress(green);
        blueSeekBar.setProgress(blue);
        // Each setProgress above can fire onProgressChanged while the remaining bars still hold
        // old values; this final call paints the complete colour.
        preview.setBackgroundColor(Color.argb(alpha, red, green, blue));
    }

    /**
     * Alpha comes from opacity and only the RGB channels come from color; color's own alpha is
     * ignored.
     */
    public void setOpacityAndColor(int opacity, int color) {
        setColor(opacity, Color.red(color), Color.green(color), Color.blue(color));
    }

    public void setInitialColor(int color) {
        // For example, 0x80FF0000 sets alpha 128, red 255, green 0 and blue 0.
        setOpacityAndColor(Color.alpha(color), color);
    }

    public int getRgbColor() {
        // Color.rgb sets alpha to 255, so the result is always opaque; opacity is read separately.
        return Color.rgb(redSeekBar.getProgress(), greenSeekBar.getProgress(), blueSeekBar.getProgress());
    }

    public int getOpacity() {
        return alphaSeekBar.getProgress();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Rebuilds ARGB by shifting opacity into the top byte and OR-ing in the RGB with its alpha
        // byte masked off, e.g. opacity 128 with red 255 gives 0x80FF0000.
        preview.setBackgroundColor(getOpacity() << 24 | getRgbColor() & 0xFFFFFF);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
