/*
 * Receives the end of the in-app review flow that follows a share and only logs whether the flow
 * was launched; the held fragment is not read by the callback.
 */
package lib.tools.screenshot.media.share;

import com.tools.screenshot.media.share.ShareMediaFragment;

import lib.commons.android.base.core.play.review.InAppReviewOptions;

/**
 * Hears how the review flow after a share ended.
 */
public class ShareMediaListener implements InAppReviewOptions.Listener {

    public final ShareMediaFragment fragment;

    public ShareMediaListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReviewFlowFinished(boolean launched) {
        timber.log.Timber.d("in-app review after share finished, launched=%s", launched);
    }
}
