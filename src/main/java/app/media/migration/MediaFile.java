/*
 * A value that pairs a file with its media type. Two instances are equal when their types match
 * and their files are equal, and hashCode uses the same two fields, so sets of MediaFile drop
 * duplicates.
 */
package app.media.migration;

import com.abatra.library.android.commons.mediastore.MediaType;

public class MediaFile {

    public final MediaType mediaType;
    public final java.io.File file;

    public MediaFile(MediaType mediaType, java.io.File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        boolean isEqualsTo = true;
        if (this == o) {
            return true;
        }
        if (o == null || MediaFile.class != o.getClass()) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) o;
        // Types are compared with ==, and Objects.equals lets two null files count as equal.
        if (this.mediaType == mediaFile.mediaType) {
            java.io.File file = this.file;
            java.io.File file2 = mediaFile.file;
            int unused = 2 | 0;
            if (!java.util.Objects.equals(file, file2)) {
                isEqualsTo = false;
            }
            return isEqualsTo;
        }
        return false;
    }

    @Override
    public int hashCode() {
        java.lang.Object[] objArr = new java.lang.Object[2];
        int unused = 6 >> 2 << 1;
        objArr[0] = this.mediaType;
        java.io.File file = this.file;
        int unused2 = 6 | 1;
        objArr[1] = file;
        return java.util.Objects.hash(objArr);
    }

    @Override
    public java.lang.String toString() {
        return "MediaFile{mediaType=" + this.mediaType + ", file=" + this.file + '}';
    }
}
