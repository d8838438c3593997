/*
 * Builds the exception for a media store entry that could not be created only when asked, which
 * suits a Supplier of RuntimeException such as Optional.orElseThrow takes; each get returns a new
 * IllegalStateException.
 */
package app.editor.video.trim;

import java.util.function.Supplier;
import lib.commons.android.mediastore.MediaFileSpec;

/**
 * The failure of creating the trimmer's output entry in the media store.
 */
public final class OutputFileErrorSupplier implements Supplier<RuntimeException> {

    public final VideoTrimmer trimmer;
    public final MediaFileSpec file;

    public OutputFileErrorSupplier(VideoTrimmer trimmer, MediaFileSpec file) {
        this.trimmer = trimmer;
        this.file = file;
    }

    @Override
    public RuntimeException get() {
        // The file spec is joined into the message through its toString.
        return new IllegalStateException("Could not create the media store entry " + file);
    }
}
