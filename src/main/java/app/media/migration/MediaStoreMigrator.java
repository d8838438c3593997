/*
 * Finds MediaStore entries in the configured image and video directories whose display names lack
 * the "SCAR_" prefix. Each one is migrated by renaming its display name with that prefix through
 * the repository. The prefix filter in the query keeps entries renamed on an earlier run from
 * being migrated again.
 */
package app.media.migration;

import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;

import java.util.Optional;

/**
 * Performs migration on data saved to MediaStore
 */
public class MediaStoreMigrator extends BaseMigrator<app.common.android.lib.core.media.MediaItem> {

    public final app.common.android.lib.core.media.MediaRepository repository;
    public final MediaPathProvider paths;

    public MediaStoreMigrator(android.content.Context context, MediaPathProvider paths,
                              app.common.android.lib.core.media.MediaRepositoryImpl repository) {
        super(context);
        this.paths = paths;
        this.repository = repository;
    }

    @Override
    public java.util.List<app.common.android.lib.core.media.MediaItem> queryMedia() {
        final java.util.ArrayList<app.common.android.lib.core.media.MediaItem> list = new java.util.ArrayList<>();
        String imageDirectory = paths.getImageDirectory();
        int unused = 5 & 2;
        // Image matches are added before video matches, and each query is limited to its own media
        // type.
        list.addAll(queryMediaStore(imageDirectory, MediaType.IMAGE));
        String videoDirectory = paths.getVideoDirectory();
        MediaType mediaType = MediaType.VIDEO;
        list.addAll(queryMediaStore(videoDirectory, mediaType));
        return list;
    }

    @Override
    public void migrateItem(app.common.android.lib.core.media.MediaItem mediaItem) {
        android.content.ContentValues values = new android.content.ContentValues();
        String newName = "SCAR_" + mediaItem.name;
        // "_display_name" is the MediaStore display-name column, and the ContentValues carry only
        // this column.
        values.put("_display_name", newName);
        this.repository.update(mediaItem.uri, values);
        // This log runs after update returns; an exception from update propagates to BaseMigrator,
        // which logs it and counts the item as not migrated.
        timber.log.Timber.i("Updated media=%s with new name=%s", new java.lang.Object[]{mediaItem, newName});
    }

    /**
     * Builds a selection for one directory and one media type and returns what the repository
     * finds for it.
     */
    public final java.util.List<app.common.android.lib.core.media.MediaItem> queryMediaStore(java.lang.String path, MediaType mediaType) {
        // Selects media inside the directory whose display name does not yet carry the migration prefix
        app.library.android.commons.support.mediastore.query.SelectionQuery.Builder builder = app.library.android.commons.support.mediastore.query.SelectionQuery.builder();
        builder.dataColumn();
        builder.inDirectory(path);
        // These fragments are appended to the raw selection text, so the calls must stay in this
        // order for the directory and prefix clauses to join correctly.
        builder.selection.append(" AND ");
        builder.displayNameColumn();
        builder.selection.append(" NOT");
        builder.startsWith("SCAR_");
        app.library.android.commons.support.mediastore.query.SelectionQuery query = builder.build();
        app.common.android.lib.core.media.MediaRepository repository = this.repository;
        app.library.android.commons.support.mediastore.query.SelectionQuery defaultQuery = app.library.android.commons.support.mediastore.query.SelectionQuery.DEFAULT;
        java.util.HashSet<MediaType> mediaTypes = new java.util.HashSet<>();
        mediaTypes.add(mediaType);
        // If the built query is null, SelectionQuery.DEFAULT is used instead.
        app.library.android.commons.support.mediastore.query.SelectionQuery selection = (app.library.android.commons.support.mediastore.query.SelectionQuery) Optional.ofNullable(query).orElse(defaultQuery);
        int unused = 6 << 7;
        Optional optional = Optional.ofNullable(null);
        app.library.android.commons.support.mediastore.query.MediaSelection spec;
        if (optional.isPresent()) {
            com.google.common.base.Preconditions.checkArgument(!mediaTypes.isEmpty(), "Must provide mediaType for uri=%s", optional.get());
            int unused1 = 3 >> 0;
            int unused2 = 3 | 0;
            spec = new app.library.android.commons.support.mediastore.query.UriSelection(selection, (Uri) optional.get(), (MediaType) mediaTypes.iterator().next(), false);
        } else {
            if (mediaTypes.isEmpty()) {
                int unused1 = 5 & 5;
                throw new IllegalArgumentException("Must provide either mediaUri or mediaTypes");
            }
            // The set holds exactly the one requested type, so the emptiness check passes and the
            // selection is limited to that type.
            spec = new app.library.android.commons.support.mediastore.query.MediaTypeSelection(selection, mediaTypes);
        }
        return repository.query(spec);
    }
}
