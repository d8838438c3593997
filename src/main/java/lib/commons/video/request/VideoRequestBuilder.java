/*
 * Subclasses add their own fields and implement build. output sets the context and the target
 * together and returns this builder for chaining.
 */
package lib.commons.video.request;

import android.content.Context;
import android.net.Uri;

import lib.commons.video.UriVideoInput;

/**
 * Collects what every video request needs: the input and the output it is written to.
 */
public abstract class VideoRequestBuilder {

    /**
     * Has no setter; callers assign it directly before build reads it.
     */
    public UriVideoInput input;
    public Context context;
    public Uri output;

    public VideoRequestBuilder output(Context context, Uri output) {
        this.context = context;
        this.output = output;
        return this;
    }

    public abstract Object build();
}
