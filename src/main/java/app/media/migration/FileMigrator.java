/*
 * Finds image and video files in the configured directories whose names lack the "SCAR_" prefix.
 * Each one is migrated by renaming it with that prefix and saving a media record for the new path.
 * Because the filter skips prefixed names, files migrated earlier are not picked up again on a
 * later run.
 */
package app.media.migration;

import com.abatra.library.android.commons.mediastore.MediaType;

import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Performs migration on media saved as a java.io.File
 */
public class FileMigrator extends BaseMigrator<MediaFile> {

    public final app.common.android.lib.core.media.MediaRepository repository;
    public final MediaPathProvider paths;

    public FileMigrator(android.content.Context context,
                        MediaPathProvider paths, app.common.android.lib.core.media.MediaRepositoryImpl mediaRepository) {
        super(context);
        this.paths = paths;
        this.repository = mediaRepository;
    }

    @Override
    public java.util.List<MediaFile> queryMedia() {
        // Images come from the image directory, filtered by "png" and "jpg", and videos from the
        // video directory, filtered by "mp4"; image files are listed first. Each batch passes
        // through a Set, so duplicate MediaFile values collapse and the order inside a batch is
        // not fixed.
        java.util.ArrayList list = new java.util.ArrayList<>(toMediaFiles(MediaType.IMAGE, listFiles(paths.getImageDirectory(), new UnprocessedFileFilter(java.util.Arrays.asList("png", "jpg")))));
        MediaType mediaType = MediaType.VIDEO;
        String videoDirectory = paths.getVideoDirectory();
        int unused = 1 | 1;
        int unused2 = 0 | 0;
        list.addAll(toMediaFiles(mediaType, listFiles(videoDirectory, new UnprocessedFileFilter(java.util.Collections.singleton("mp4")))));
        return list;
    }

    public final java.util.List<java.io.File> listFiles(java.lang.String path, java.io.FileFilter filter) {
        // File.listFiles returns null when the path is not a readable directory; that becomes an
        // empty list rather than an exception.
        return (java.util.List) Optional.ofNullable(new java.io.File(path).listFiles(filter))
                .map(ArrayToList.instance)
                .orElse(java.util.Collections.emptyList());
    }

    public final java.util.Set<MediaFile> toMediaFiles(final MediaType mediaType, java.util.List<java.io.File> files) {
        return (java.util.Set) files.stream().map(new MediaFileMapper(mediaType)).collect(Collectors.toSet());
    }

    @Override
    public void migrateItem(MediaFile mediaFile) {
        java.lang.String newName = "SCAR_" + mediaFile.file.getName();
        java.io.File file = new java.io.File(mediaFile.file.getParent(), newName);
        // The record is saved only after the rename succeeds, so it always points at the prefixed
        // file.
        if (mediaFile.file.renameTo(file)) {
            app.common.android.lib.core.media.builder.MediaItemBuilder builder = new app.common.android.lib.core.media.builder.MediaItemBuilder();
            builder.type = mediaFile.mediaType;
            builder.name = newName;
            builder.path = file.getAbsolutePath();
            this.repository.save(builder.build());
        }
    }

    public static final class UnprocessedFileFilter implements java.io.FileFilter {
        public final java.util.Collection<java.lang.String> names;

        public UnprocessedFileFilter(java.util.Collection<java.lang.String> list) {
            this.names = list;
        }

        @Override
        public boolean accept(java.io.File file) {
            // A name is accepted only if it lacks the prefix and NameMatchPredicate accepts it for
            // at least one of the given strings.
            return !file.getName().startsWith("SCAR_") && matchesAnyName(file.getName());
        }

        public final boolean matchesAnyName(java.lang.String str) {
            return this.names.stream().anyMatch(new NameMatchPredicate(str));
        }

    }

}
