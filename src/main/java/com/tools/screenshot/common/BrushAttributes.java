/*
 * Mutable brush settings (stroke size, color and 0–255 opacity). They can be captured from a
 * Paint, and saved to or restored from a Bundle as a Parceler wrapper under one fixed key.
 */
package com.tools.screenshot.common;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import org.parceler.Parcels;

public class BrushAttributes {

    private static final String BUNDLE_KEY = "key_brush_attributes";

    public int size = 20;
    public int color = Color.BLACK;
    public int opacity = 255;

    public BrushAttributes() {
    }

    private BrushAttributes(int size, int color, int opacity) {
        this.size = size;
        this.color = color;
        this.opacity = opacity;
    }

    public static BrushAttributes fromBundle(Bundle bundle) {
        return Parcels.unwrap(bundle.getParcelable(BUNDLE_KEY));
    }

    public static BrushAttributes of(Paint strokePaint) {
        // Stroke width is truncated toward zero, so 12.7 becomes 12; opacity takes the Paint's
        // alpha.
        return new BrushAttributes((int) strokePaint.getStrokeWidth(), strokePaint.getColor(), strokePaint.getAlpha());
    }

    public static BrushAttributes withDefaultValues() {
        return new BrushAttributes();
    }

    public int getColor() {
        return color;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getOpacityPercentage() {
        // Float division keeps the fraction before truncation: 128 gives 128/255 ≈ 0.502, times
        // 100 is 50.2, returned as 50; 255 gives 100.
        return (int) ((opacity / 255.0f) * 100);
    }

    public int getSize() {
        return size;
    }

    public void save(Bundle outState) {
        outState.putParcelable(BUNDLE_KEY, Parcels.wrap(this));
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
