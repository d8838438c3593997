/*
 * Mutable result holder; MediaInfoReader fills in only the fields whose request flag is set.
 */
package com.common.android.core.media.info;

/**
 * What MediaInfoReader found out about a video; 0 for what it was not asked or could not read.
 */
public class MediaInfo {

    public int width;
    public int height;
    public int rotation;
    public int bitRate;
}
