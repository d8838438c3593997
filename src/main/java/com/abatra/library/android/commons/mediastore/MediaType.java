/*
 * Pairs each kind of stored media with its MIME type: JPEG for images, MP4 for videos.
 */
package com.abatra.library.android.commons.mediastore;

/**
 * The kinds of media the app stores.
 */
public enum MediaType {
    IMAGE("image/jpeg"),
    VIDEO("video/mp4");

    private final String mimeType;

    MediaType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
