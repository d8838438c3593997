/*
 * Describes a frame reader whose default methods route each alias to its partner. Only release is
 * abstract, so an implementer must still give a real body for one method in each cycle. loadVideo
 * leads into the setDataSource cycle.
 */
package com.common.android.core.media.frames;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

import java.util.Optional;

/**
 * A video whose frames can be read. The callers use two names for each operation
 * (setVideoUri = setDataSource = loadVideo, extractFrame = getFrameAt); an implementation
 * overrides one name of each and the others hand on to it.
 */
public interface VideoFrameSource {

    default void setVideoUri(Uri uri) {
        setDataSource(uri);
    }

    /**
     * setVideoUri and setDataSource call each other; if neither is overridden, either call ends in
     * a StackOverflowError.
     */
    default void setDataSource(Uri uri) {
        setVideoUri(uri);
    }

    default void loadVideo(Uri uri) {
        setDataSource(uri);
    }

    default Optional<Bitmap> extractFrame(long time, TimeUnit unit) {
        return getFrameAt(time, unit);
    }

    /**
     * extractFrame and getFrameAt form the same kind of cycle, so one of them must be overridden.
     */
    default Optional<Bitmap> getFrameAt(long time, TimeUnit unit) {
        return extractFrame(time, unit);
    }

    void release();
}
