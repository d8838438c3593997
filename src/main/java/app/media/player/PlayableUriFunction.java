/*
 * Maps every uri to itself in an Optional, so every recording counts as playable.
 */
package app.media.player;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

/** The recording's uri for the video player (every saved recording can be played). */
public final class PlayableUriFunction implements Function<Uri, Optional<Uri>> {

    public static final PlayableUriFunction INSTANCE = new PlayableUriFunction();

    @Override
    public Optional<Uri> apply(Uri uri) {
        // Optional.of throws NullPointerException on null, so the only possible result is a
        // non-empty Optional.
        return Optional.of(uri);
    }
}
