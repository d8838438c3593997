/*
 * Holds navigation arguments in a map in which only the "video_uri" key is read, as a String.
 * equals and hashCode depend on that key alone.
 */
package app.video.edit;

import java.util.HashMap;

public class EditVideoActivityArgs {
    public final HashMap arguments = new HashMap();

    public String getVideoUri() {
        return (String) this.arguments.get("video_uri");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> otherClass = obj.getClass();
            if (EditVideoActivityArgs.class == otherClass) {
                EditVideoActivityArgs editVideoActivityArgs = (EditVideoActivityArgs) obj;
                // A key stored with a null value differs from an absent key, even though
                // getVideoUri returns null for both.
                if (this.arguments.containsKey("video_uri") != editVideoActivityArgs.arguments.containsKey("video_uri")) {
                    return false;
                }
                // This null-aware comparison makes two null Uris equal and a null Uri unequal to
                // any non-null one.
                if (getVideoUri() != null ? !getVideoUri().equals(editVideoActivityArgs.getVideoUri()) : editVideoActivityArgs.getVideoUri() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Consistent with equals: with no Uri the hash is 31, otherwise it is 31 plus the string's
        // hash.
        return 31 + (getVideoUri() != null ? getVideoUri().hashCode() : 0);
    }

    public String toString() {
        return "EditVideoActivityArgs{videoUri=" + getVideoUri() + "}";
    }
}
