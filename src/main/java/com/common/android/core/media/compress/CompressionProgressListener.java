/*
 * Progress callback that also extends CompressionSettings; its three aliases all lead into one
 * overridden method.
 */
package com.common.android.core.media.compress;

import app.common.media.compress.CompressionSettings;

/**
 * Told how far a compression got, in percent. The callers use three names for it; an
 * implementation overrides one and the others hand on to it.
 */
public interface CompressionProgressListener extends CompressionSettings {

    default void onProgress(float percent) {
        updateProgress(percent);
    }

    /**
     * onProgress and updateProgress call each other, so at least one must be overridden; otherwise
     * a call recurses until a StackOverflowError.
     */
    default void updateProgress(float percent) {
        onProgress(percent);
    }

    default void setValue(float percent) {
        updateProgress(percent);
    }
}
