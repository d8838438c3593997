/*
 * The Builder collects the range and the mute flag on top of the shared input and output. build
 * copies them into an immutable request, which VideoEditor.execute consumes.
 */
package lib.commons.video;

import android.content.Context;
import android.net.Uri;

import lib.commons.video.request.VideoRequestBuilder;

/**
 * Copies the part of the input between startTimeMs and endTimeMs into the output, without its
 * audio when muted.
 */
public class TrimVideoRequest {

    public final Uri input;
    public final Context context;
    public final Uri output;
    public final long startTimeMs;
    public final long endTimeMs;
    public final boolean muted;

    public TrimVideoRequest(Builder builder) {
        // The input must be set on the builder first, or this dereference throws.
        this.input = builder.input.uri;
        this.context = builder.context;
        this.output = builder.output;
        // Times are in milliseconds; VideoEditor converts them to microseconds.
        this.startTimeMs = builder.startTimeMs;
        this.endTimeMs = builder.endTimeMs;
        this.muted = builder.muted;
    }

    public static class Builder extends VideoRequestBuilder {

        public long startTimeMs;
        public long endTimeMs;
        public boolean muted;

        @Override
        public Object build() {
            return new TrimVideoRequest(this);
        }
    }
}
