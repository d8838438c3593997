/*
 * Loads this app's images and videos from the media store as a background loader result. load
 * builds one selection that matches files whose name starts with SCAR_, files in the screen
 * recorder folder, the screenshot folder, or the image and video directories from the path
 * provider, and, where scoped storage is supported, files owned by this package. That selection is
 * paired with the image and video media types and passed to the repository, whose result is
 * returned. Folder paths are read from the preferences on every load, so a folder changed in
 * settings applies to the next load.
 */
package app.media.loading;

import android.content.Context;
import android.net.Uri;

import com.google.common.base.Preconditions;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;

import lib.common.ViewUtils;
import app.library.android.commons.support.loader.BaseLoader;
import app.common.android.lib.core.media.MediaRepository;
import app.library.android.commons.support.mediastore.query.MediaSelection;
import app.library.android.commons.support.mediastore.query.MediaTypeSelection;
import app.library.android.commons.support.mediastore.query.SelectionQuery;
import app.library.android.commons.support.mediastore.query.UriSelection;
import app.library.android.commons.support.preferences.AppPreferences;
import app.media.migration.MediaPathProvider;

import java.util.Optional;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class MediaFilesLoader extends BaseLoader {
    public final Context context;
    public final MediaRepository repository;
    public final AppPreferences preferences;
    public final MediaPathProvider paths;
    /**
     * Shared by every instance; these two types limit which media store rows the repository
     * returns.
     */
    public static final List<MediaType> mediaTypes = Arrays.asList(MediaType.IMAGE, MediaType.VIDEO);

    public MediaFilesLoader(Context context, MediaRepository mediaRepository, AppPreferences preference, MediaPathProvider paths) {
        this.context = context;
        this.repository = mediaRepository;
        this.preferences = preference;
        this.paths = paths;
    }

    /**
     * Uses the context held in the field for the package name, not the one passed to load.
     */
    @Override
    public Object load(Context context) {
        SelectionQuery defaultQuery = SelectionQuery.DEFAULT;
        HashSet hashSet = new HashSet();
        List<MediaType> mediaTypes = MediaFilesLoader.mediaTypes;
        hashSet.clear();
        hashSet.addAll(mediaTypes);
        // Files named with the SCAR_ prefix, in any of the configured folders or, where supported, owned by this package
        SelectionQuery.Builder builder = SelectionQuery.builder();
        builder.startGroup();
        builder.prefix("SCAR_");
        builder.or();
        // Each folder group is joined to the clause before it by or, so a file in any one folder
        // is selected even if its name lacks the SCAR_ prefix.
        builder.startFolderGroup();
        builder.add(ScreenRecorderAbsoluteFolderPathPreference.getFolderPath(this.preferences));
        builder.or();
        builder.startFolderGroup();
        builder.add(ScreenshotAbsoluteFolderPathPreference.getFolderPath(this.preferences));
        builder.or();
        builder.startFolderGroup();
        builder.add(this.paths.getImageDirectory());
        builder.or();
        builder.startFolderGroup();
        builder.add(this.paths.getVideoDirectory());
        // Without scoped storage no owner clause is added, so only the name prefix and the four
        // folders decide what matches.
        if (ViewUtils.isScopedStorageSupported()) {
            builder.or();
            String packageName = this.context.getPackageName();
            builder.selection.append("(");
            builder.selection.append("owner_package_name");
            builder.add(packageName);
        }
        // If build yields null, the default query is used in its place.
        SelectionQuery query = (SelectionQuery) Optional.ofNullable(builder.build()).orElse(defaultQuery);
        Optional ofNullable = Optional.ofNullable(null);
        MediaSelection mediaTypeSelection;
        if (ofNullable.isPresent()) {
            Preconditions.checkArgument(!hashSet.isEmpty(), "Must provide mediaType for uri=%s", ofNullable.get());
            mediaTypeSelection = new UriSelection(query, (Uri) ofNullable.get(), (MediaType) hashSet.iterator().next(), false);
        } else if (!hashSet.isEmpty()) {
            // The type set here always holds IMAGE and VIDEO, filled just above from the static
            // list.
            mediaTypeSelection = new MediaTypeSelection(query, hashSet);
        } else {
            throw new IllegalArgumentException("Must provide either mediaUri or mediaTypes");
        }
        return repository.query(mediaTypeSelection);
    }
}
