package app.share;

import java.util.Map;

/** The share screen's arguments under the name the video options screen uses. */
public class ShareMediaFragmentArgs extends lib.tools.screenshot.media.share.ShareMediaFragmentArgs {

    public ShareMediaFragmentArgs(Map<String, Object> arguments, Object marker) {
        super(arguments, marker);
    }
}
