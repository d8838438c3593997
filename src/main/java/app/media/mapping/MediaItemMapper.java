/*
 * Converts one media store item into a slider MediaItem keeping its URI: ordinal 0 of MediaType
 * becomes MediaKind.IMAGE and ordinal 1 becomes MediaKind.VIDEO. Any other type throws
 * IllegalArgumentException naming the type.
 */
package app.media.mapping;

import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;

import app.library.android.commons.support.mediastore.MediaStoreItem;
import app.screenshot.core.media.slider.MediaItem;
import app.media.slider.MediaKind;
import app.screenshot.core.media.slider.SliderMediaCollector;

import java.util.function.Function;

import java.util.Objects;

public final class MediaItemMapper implements Function {
    public final MediaItemCollector collector;

    public MediaItemMapper(MediaItemCollector mediaItemCollector) {
        this.collector = mediaItemCollector;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        MediaItemCollector mediaItemCollector = this.collector;
        MediaStoreItem mediaStoreItem = (MediaStoreItem) obj;
        // The collector must be a SliderMediaCollector; any other MediaItemCollector subclass
        // fails here with ClassCastException.
        SliderMediaCollector sliderMediaCollector = (SliderMediaCollector) mediaItemCollector;
        Objects.requireNonNull(sliderMediaCollector);
        Uri uri = mediaStoreItem.uri;
        MediaType mediaType = mediaStoreItem.mediaType;
        // Relies on MediaType order, ordinal 0 being IMAGE and ordinal 1 VIDEO, as the folder
        // settings factory does.
        int ordinal = mediaType.ordinal();
        if (ordinal == 0) {
            return new MediaItem(uri, MediaKind.IMAGE);
        }
        if (ordinal == 1) {
            return new MediaItem(uri, MediaKind.VIDEO);
        }
        // Message reads, for example, mediaType=AUDIO for an unhandled type.
        String str = "mediaType=" + mediaType;
        throw new IllegalArgumentException(str);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
