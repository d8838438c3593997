/*
 * Base class for processing request builders: the fields gather inputs, setOutput returns the
 * builder for chaining, and subclasses create the request in build.
 */
package app.lib.android.kit.processing.request;

import android.content.Context;
import android.net.Uri;

import app.lib.android.kit.processing.UriSource;

/**
 * Collects the source and the output of a processing request.
 */
public abstract class RequestBuilder {

    public UriSource source;
    public Context context;
    public Uri output;

    /**
     * Sets context and output together; source has no setter and is assigned directly.
     */
    public RequestBuilder setOutput(Context context, Uri output) {
        this.context = context;
        this.output = output;
        return this;
    }

    public abstract Object build();
}
