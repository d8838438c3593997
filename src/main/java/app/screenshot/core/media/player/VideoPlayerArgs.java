/*
 * Argument holder backed by a mutable map that callers fill directly.
 */
package app.screenshot.core.media.player;

import java.util.HashMap;

/**
 * The player's arguments: "video_uri", the video's uri as a string.
 */
public class VideoPlayerArgs {

    public final HashMap<String, Object> arguments = new HashMap<>();

    public String getVideoUri() {
        // Returns null when the key is absent; a non-String value throws ClassCastException.
        return (String) arguments.get("video_uri");
    }
}
