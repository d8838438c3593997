/*
 * Enum of system-bar modes, each carrying the view flag it contributes; applyTo swaps that flag
 * into an existing set of system UI flags.
 */
package com.tools.screenshot.common.fullscreen;

import android.view.View;

/**
 * How hidden system bars come back: IMMERSIVE on a swipe from the edge, LEAN_BACK on any touch.
 */
public enum SystemUiMode {
    IMMERSIVE(View.SYSTEM_UI_FLAG_IMMERSIVE),
    LEAN_BACK(0);

    public final int flag;

    SystemUiMode(int flag) {
        this.flag = flag;
    }

    public int applyTo(int flags) {
        // Both immersive flags are cleared before this mode's flag is added, so a switch never
        // leaves the other one set; LEAN_BACK just removes them.
        return (flags & ~(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)) | flag;
    }
}
