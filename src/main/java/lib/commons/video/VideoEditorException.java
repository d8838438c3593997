/*
 * Unchecked, so execute can throw it without declaring it.
 */
package lib.commons.video;

/**
 * A request the video editor refuses, such as a range shorter than the minimum duration.
 */
public class VideoEditorException extends RuntimeException {

    public VideoEditorException(String message) {
        super(message);
    }
}
