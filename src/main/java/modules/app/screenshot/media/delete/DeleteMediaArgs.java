/*
 * getMediaUris casts the map value: it is null when the key is missing and throws
 * ClassCastException when the value is not a String array.
 */
package modules.app.screenshot.media.delete;

import java.util.HashMap;

/**
 * The delete dialog's navigation arguments: "media_uris", the uris to delete as strings.
 */
public class DeleteMediaArgs {

    public final HashMap<String, Object> arguments = new HashMap<>();

    public String[] getMediaUris() {
        return (String[]) arguments.get("media_uris");
    }
}
