/*
 * Reads the two required arguments from a Bundle into a map, exposes them through typed getters,
 * and writes them back with toBundle.
 */
package lib.tools.screenshot.media.share;

import android.os.Bundle;

import com.abatra.library.android.commons.mediastore.MediaType;

import java.util.HashMap;
import java.util.Map;

/**
 * The share screen's navigation arguments: "mediaType" and "mediaUri" (the saved media's uri as a
 * string).
 */
public class ShareMediaFragmentArgs {

    public final HashMap<String, Object> arguments = new HashMap<>();

    /** The second parameter is the generated code's unused constructor marker. */
    public ShareMediaFragmentArgs(Map<String, Object> arguments, Object unused) {
        // The map is copied, so later changes to the caller's map do not reach these arguments.
        this.arguments.putAll(arguments);
    }

    public static ShareMediaFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that the serialized MediaType can be unpacked.
        bundle.setClassLoader(ShareMediaFragmentArgs.class.getClassLoader());
        HashMap<String, Object> arguments = new HashMap<>();
        for (String key : new String[]{"mediaType", "mediaUri"}) {
            // Both keys are required; a missing or null value throws, naming the key, before
            // anything is built.
            if (bundle.get(key) == null) {
                throw new IllegalArgumentException("Required argument \"" + key + "\" is missing or null.");
            }
            arguments.put(key, bundle.get(key));
        }
        return new ShareMediaFragmentArgs(arguments, null);
    }

    public MediaType getMediaType() {
        // Casts the stored object, so a wrong type passed through the constructor throws
        // ClassCastException here.
        return (MediaType) arguments.get("mediaType");
    }

    public String getMediaUri() {
        return (String) arguments.get("mediaUri");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes the same keys that fromBundle reads, so a round trip gives equal arguments.
        bundle.putSerializable("mediaType", getMediaType());
        bundle.putString("mediaUri", getMediaUri());
        return bundle;
    }
}
