/*
 * Describes one MediaStore insert: the Builder's public fields are filled in, build() copies them
 * into the MediaFileSpec fields and derives a Query that finds rows with the same display name.
 * The Query matches the relative path too when one is given. Strings are read from the builder at
 * build time, so changing the builder afterwards leaves a built request as it was.
 */
package app.commons.library.android.core.mediastore;

import com.abatra.library.android.commons.mediastore.MediaType;

import lib.commons.android.mediastore.MediaFileSpec;

/**
 * A new MediaStore entry to insert: its spec, and the query that finds an entry already made for
 * the same name in the same folder.
 */
public class InsertMediaRequest extends MediaFileSpec {
    public final Query query;

    InsertMediaRequest(Builder builder) {
        mediaType = builder.mediaType;
        name = builder.name;
        mimeType = builder.mimeType;
        pending = builder.pending;
        relativePath = builder.relativeFolder;
        folderPath = builder.absoluteFolder;
        query = new Query(builder);
    }

    @Override
    public String toString() {
        // Shows the relative path when one is set, else the absolute folder.
        return "InsertMediaRequest{" + name + " in " + (relativePath != null ? relativePath : folderPath) + "}";
    }

    /** Selection of the entries of the request's type with its name (and relative folder). */
    public static final class Query {
        public final MediaType mediaType;
        public final String selection;
        public final String[] args;

        Query(Builder builder) {
            mediaType = builder.mediaType;
            // With a relative folder, both columns must match: a.png in Pictures/Shots/ gives args
            // {a.png, Pictures/Shots/}. Without one, any row named a.png matches, in whatever
            // folder it lies; the absolute folder never enters the query.
            if (builder.relativeFolder != null) {
                selection = "_display_name=? AND relative_path=?";
                args = new String[]{builder.name, builder.relativeFolder};
            } else {
                selection = "_display_name=?";
                args = new String[]{builder.name};
            }
        }
    }

    public static class Builder {
        public String relativeFolder;
        public String absoluteFolder;
        public String mimeType;
        public MediaType mediaType;
        public String name;
        public boolean pending;

        public InsertMediaRequest build() {
            return new InsertMediaRequest(this);
        }
    }
}
