/*
 * Stores the Context given at construction in a public final field and has no other members.
 */
package core.uri;

import android.content.Context;

/** Holds the context the path extractors query with. */
public class UriPathResolver {

    public final Context context;

    public UriPathResolver(Context context) {
        this.context = context;
    }
}
