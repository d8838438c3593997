/*
 * Gives the share screen's argument class a second name, plus a build method that returns the same
 * Bundle toBundle produces.
 */
package com.app.core.media.share;

import android.os.Bundle;

import java.util.Map;

import lib.tools.screenshot.media.share.ShareMediaFragmentArgs;

/** The share screen's arguments under the name the compress screen uses; build() is toBundle(). */
public class MediaBundleBuilder extends ShareMediaFragmentArgs {

    /**
     * Passes both arguments through unchanged to ShareMediaFragmentArgs.
     */
    public MediaBundleBuilder(Map<String, Object> arguments, Object marker) {
        super(arguments, marker);
    }

    public Bundle build() {
        return toBundle();
    }
}
