/*
 * Last step of a successful trim. It restores the idle controls through BaseTrimTransition, then
 * navigates from the trim fragment to the share-media destination with the trimmed video's Uri and
 * MediaType.VIDEO.
 */
package app.editor.video.trim;

import android.net.Uri;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

import lib.commons.android.navigation.NavControllerHelper;

public class ShareTrimmedVideoTransition extends BaseTrimTransition {

    /**
     * Uri of the trimmed output. Each instance carries one result, so every trim gets its own
     * transition.
     */
    public final Uri videoUri;

    public ShareTrimmedVideoTransition(Uri uri) {
        this.videoUri = uri;
    }

    @Override
    public void apply(Object object) {
        super.apply(object);
        ShareMediaFragment.navigateToShareMedia(NavControllerHelper.from((TrimVideoFragment) object), R.id.action_trimVideoFragment_to_shareMediaFragment2, MediaType.VIDEO, this.videoUri);
    }

}
