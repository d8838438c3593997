/*
 * Subclass of MediaItemCollector that adds nothing. Its constructor forwards context, preferences
 * and path provider unchanged, so all the collecting logic lives in the superclass.
 */
package app.screenshot.core.media.slider;

import android.content.Context;

import app.library.android.commons.support.preferences.AppPreferences;
import app.media.mapping.MediaItemCollector;
import app.media.migration.MediaPathProvider;

/** Lists the app's captures as slider pages, newest first. */
public class SliderMediaCollector extends MediaItemCollector {

    public SliderMediaCollector(Context context, AppPreferences preferences, MediaPathProvider paths) {
        super(context, preferences, paths);
    }
}
