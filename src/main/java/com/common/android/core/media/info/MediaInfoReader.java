/*
 * Creates a new MediaMetadataRetriever on each call and reads only the facts the request flags ask
 * for. It always releases the retriever in finally, even when setDataSource or parsing throws.
 */
package com.common.android.core.media.info;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Reads a video's facts with MediaMetadataRetriever.
 */
public class MediaInfoReader {

    public final Context context;

    public MediaInfoReader(Context context) {
        this.context = context;
    }

    public MediaInfo read(MediaInfoRequest request) {
        MediaInfo info = new MediaInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // If this throws, the exception leaves read, and the finally block still releases the
            // retriever.
            retriever.setDataSource(context, request.source.uri);
            if (request.size) {
                // Width and height are read together under the single size flag.
                info.width = read(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                info.height = read(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            }
            if (request.rotation) {
                info.rotation = read(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            }
            if (request.bitRate) {
                info.bitRate = read(retriever, MediaMetadataRetriever.METADATA_KEY_BITRATE);
            }
            return info;
        } finally {
            // release is declared to throw IOException; that exception is swallowed, so it never
            // hides the result or an earlier exception.
            try {
                retriever.release();
            } catch (IOException ignored) {
                // nothing left to free
            }
        }
    }

    private static int read(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        // Missing metadata becomes 0, matching MediaInfo's unread default; a rotation of "90"
        // gives 90, and non-numeric text makes parseInt throw a NumberFormatException.
        return value != null ? Integer.parseInt(value) : 0;
    }
}
