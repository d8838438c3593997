/*
 * An immutable snapshot of a RequestBuilder: the constructor copies the source Uri, the context
 * and the output, and build returns the request typed as Object.
 */
package app.lib.android.kit.processing.mute;

import android.content.Context;
import android.net.Uri;

import app.lib.android.kit.processing.request.RequestBuilder;

/**
 * Writes the source into the output without its audio.
 */
public class MuteRequest {

    public final Uri source;
    public final Context context;
    public final Uri output;

    public MuteRequest(Builder builder) {
        // Throws NullPointerException if the builder's source was never set, since its uri is read
        // here.
        this.source = builder.source.uri;
        this.context = builder.context;
        this.output = builder.output;
    }

    public static class Builder extends RequestBuilder {

        @Override
        public Object build() {
            return new MuteRequest(this);
        }
    }
}
