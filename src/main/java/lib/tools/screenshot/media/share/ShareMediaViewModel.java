/*
 * Holds the share screen's state. loadArgs parses the fragment's arguments bundle, onArgsLoaded
 * stores the result in args and asks the view to show it, and shareMedia later uses args with the
 * fragment held by viewHolder. shareMedia does nothing until both are set.
 */
package lib.tools.screenshot.media.share;

import android.net.Uri;
import android.os.Bundle;

import com.tools.screenshot.common.ViewHolder;
import com.tools.screenshot.media.share.ShareMediaFragment;

import app.common.mvvm.BaseViewModel;
import app.library.android.commons.ui.share.ShareUriAction;

/**
 * Reads the saved media from the screen's arguments and shares it.
 */
public class ShareMediaViewModel extends BaseViewModel {

    public final ViewHolder<ShareMediaFragment> viewHolder = new ViewHolder<>();
    public ShareMediaFragmentArgs args;

    /** Runs off the main thread. */
    public ShareMediaFragmentArgs loadArgs(Bundle arguments) {
        return ShareMediaFragmentArgs.fromBundle(arguments);
    }

    public Object onArgsLoaded(bolts.Task<ShareMediaFragmentArgs> task) {
        // A failed load is only logged; args keeps its earlier value and the view is not told.
        if (task.getError() != null) {
            timber.log.Timber.w(task.getError());
        } else {
            args = task.getResult();
            // Copied to a local so the queued lambda sees the value as loaded here, not a later
            // change to the args field.
            ShareMediaFragmentArgs loaded = args;
            actions.send(view -> ((ShareMediaView) view).showMedia(loaded));
        }
        return null;
    }

    public void shareMedia() {
        ShareMediaFragment view = viewHolder.view;
        if (args != null && view != null) {
            ShareUriAction.of(Uri.parse(args.getMediaUri())).start(view);
            view.onMediaShareCompleted();
        }
    }
}
