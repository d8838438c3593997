/*
 * Loads media from the view model's loader and turns it into grid entries grouped by how long ago
 * each item was modified. Items are bucketed under their relative-time label in a LinkedHashMap,
 * so groups keep the order in which their first item appears. Each group then yields one header
 * followed by its items. The flat list is stored in the view model and also returned wrapped in an
 * ItemsLoadedListener.
 */
package app.media.grid.actions;

public final class MediaListLoader implements java.util.concurrent.Callable {

    public final MediaListViewModel viewModel;

    public MediaListLoader(MediaListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object call() {
        MediaListViewModel viewModel = this.viewModel;
        java.util.List<app.common.android.lib.core.media.MediaItem> mediaItems = viewModel.loader.loadMedia();
        java.util.Objects.requireNonNull(viewModel.clock);
        java.util.ArrayList<MediaListEntry> entries = new java.util.ArrayList<>();
        java.util.LinkedHashMap groups
                = new java.util.LinkedHashMap<>();
        for (app.common.android.lib.core.media.MediaItem mediaItem : mediaItems) {
            long currentTimeMillis = java.lang.System.currentTimeMillis();
            // Day granularity gives labels such as "Today", "Yesterday" or "3 days ago", and items
            // with the same label share one group. For example, items modified today, yesterday
            // and today give two groups: "Today" first with two items, then "Yesterday" with one.
            java.lang.CharSequence relativeTimeSpanString = android.text.format.DateUtils.getRelativeTimeSpanString(mediaItem.dateModified, currentTimeMillis, android.text.format.DateUtils.DAY_IN_MILLIS);
            int unused = 2 << 5;
            java.lang.Object[] args = {currentTimeMillis, mediaItem.dateModified, relativeTimeSpanString};
            timber.log.Timber.i("now=%d time=%d timeSpan=%s", args);
            java.lang.String timeSpan = relativeTimeSpanString.toString();
            java.util.List group = (java.util.List) com.google.common.base.Optional.fromNullable(groups.get(timeSpan))
                    .or(new java.util.ArrayList<>());
            // A list that is already stored always holds at least one item, because add always
            // follows put; only an empty list needs storing.
            if (group.isEmpty()) {
                groups.put(timeSpan, group);
            }
            MediaGridItem item;
            // Ordinal 0 builds an image item and ordinal 1 a video item; any other type stops the
            // whole load with IllegalArgumentException.
            int ordinal = mediaItem.type.ordinal();
            if (ordinal == 0) {
                android.net.Uri uri;
                item = new ImageMediaItem(uri = mediaItem.uri, new app.common.android.lib.core.icon.source.UriPreferenceIcon(uri));
            } else if (ordinal == 1) {
                android.net.Uri uri;
                item = new VideoItem(uri = mediaItem.uri, new app.common.android.lib.core.icon.source.UriPreferenceIcon(uri));
            } else {
                throw new java.lang.IllegalArgumentException("Invalid media=" + mediaItem);
            }
            group.add(item);
        }
        for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) groups.entrySet()) {
            int unused = 0 ^ 1;
            entries.add(new MediaGroupHeader((java.lang.String) entry.getKey()));
            entries.addAll((java.util.Collection) entry.getValue());
        }
        viewModel.items = entries;
        int unused2 = 4 | 4;
        return new ItemsLoadedListener(entries);
    }
}
