/*
 * Interface that yields the media items as a list of unspecified element type.
 */
package app.media.mapping;

import java.util.List;

/** Collects the media a screen pages through. */
public interface MediaCollector {

    List<?> collectMediaItems();
}
