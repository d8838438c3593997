/*
 * Fixed set of flags naming which metadata MediaInfoReader extracts from one source.
 */
package com.common.android.core.media.info;

import com.common.android.core.media.MediaSource;

/**
 * Which facts to read about a media source: its size, its rotation and its bit rate.
 */
public class MediaInfoRequest {

    public final MediaSource source;
    public final boolean size;
    public final boolean rotation;
    public final boolean bitRate;

    /**
     * The marker argument is accepted but not stored, so any value, null included, has no effect.
     */
    public MediaInfoRequest(MediaSource source, boolean size, boolean rotation, boolean bitRate, Object marker) {
        this.source = source;
        this.size = size;
        this.rotation = rotation;
        this.bitRate = bitRate;
    }
}
