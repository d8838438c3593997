/*
 * Holds the text, color and opacity of a text overlay and saves and restores them in a Bundle
 * through Parceler under a single key. A fresh instance has no text, black color and opacity 255.
 */
package com.tools.screenshot.media.editor.image;

import android.graphics.Color;
import android.os.Bundle;

import org.parceler.Parcels;

public class TextAttributes {

    private static final String BUNDLE_KEY = "key_text_attributes";

    public String text;
    public int color = Color.BLACK;
    /**
     * 255 is the maximum alpha, meaning fully opaque.
     */
    public int opacity = 255;

    public static TextAttributes fromSavedState(Bundle bundle) {
        return (TextAttributes) Parcels.unwrap(bundle.getParcelable(BUNDLE_KEY));
    }

    public static TextAttributes withDefaultValues() {
        return new TextAttributes();
    }

    public int getColor() {
        return color;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getOpacityColor() {
        // Keeps the RGB of color and replaces its alpha with opacity. For example, black with
        // opacity 128 gives 0x80000000.
        return Color.argb(opacity, Color.red(color), Color.green(color), Color.blue(color));
    }

    public com.google.common.base.Optional<String> getText() {
        // Absent text becomes an empty Optional instead of null.
        return com.google.common.base.Optional.fromNullable(text);
    }

    public void save(Bundle bundle) {
        // Uses the same key that fromSavedState reads, so the two must stay paired.
        bundle.putParcelable(BUNDLE_KEY, Parcels.wrap(this));
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setText(String text) {
        this.text = text;
    }
}
