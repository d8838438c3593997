/*
 * Plain public fields with only Java's defaults (null and false) and no checks; the caller fills
 * them in before the spec is inserted.
 */
package lib.commons.android.mediastore;

import com.abatra.library.android.commons.mediastore.MediaType;

/**
 * Where and under which name a new media file goes: its type and MIME type, its file name, the
 * folder (absolute path before scoped storage, relative path with it) and whether it starts
 * pending.
 */
public class MediaFileSpec {

    public MediaType mediaType;
    public String name;
    public boolean pending;
    public String folderPath;
    public String relativePath;
    public String mimeType;
}
