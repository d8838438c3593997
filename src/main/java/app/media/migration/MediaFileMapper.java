/*
 * A Function that wraps each File in a MediaFile with the media type fixed at construction;
 * FileMigrator uses it in a stream to tag a directory's files as images or videos. andThen and
 * compose just use the interface defaults.
 */
package app.media.migration;

import com.abatra.library.android.commons.mediastore.MediaType;

import java.util.function.Function;

public final class MediaFileMapper implements Function {

    public final MediaType type;

    public MediaFileMapper(MediaType type) {
        this.type = type;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final java.lang.Object apply(java.lang.Object file) {
        MediaType type = this.type;
        java.io.File file2 = (java.io.File) file;
        return new MediaFile(type, file2);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
