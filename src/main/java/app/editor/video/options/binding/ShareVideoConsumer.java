/*
 * Takes a video Uri and packs it with MediaType.VIDEO into ShareMediaFragmentArgs. It then
 * navigates from the edit-video options fragment to the share-media destination, passing those
 * arguments as a bundle. MutedVideoResultListener creates one per result and feeds it the muted
 * video's Uri.
 */
package app.editor.video.options.binding;

import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import lib.tools.screenshot.media.share.ShareMediaFragmentArgs;
import lib.commons.android.navigation.NavControllerHelper;

import java.util.function.Consumer;

import java.util.HashMap;
import java.util.Objects;

public final class ShareVideoConsumer implements Consumer {

    public final EditVideoOptionsFragment fragment;

    public ShareVideoConsumer(EditVideoOptionsFragment editVideoOptionsFragment) {
        this.fragment = editVideoOptionsFragment;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        Objects.requireNonNull(fragment);
        MediaType mediaType = MediaType.VIDEO;
        // The map keys "mediaType" and "mediaUri" are the argument names given to
        // ShareMediaFragmentArgs, and the Uri goes in as its string form.
        String uriString = uri.toString();
        HashMap hashMap = new HashMap();
        hashMap.put("mediaType", mediaType);
        // A null string leads to the IllegalArgumentException below, which enforces the non-null
        // rule for mediaUri, and navigation then never happens.
        if (uriString != null) {
            hashMap.put("mediaUri", uriString);
            ShareMediaFragmentArgs args = new ShareMediaFragmentArgs(hashMap, null);
            new NavControllerHelper(fragment.requireContext(), NavHostFragment.findNavController(fragment)).navigate(R.id.action_editVideoOptionsFragment_to_shareMediaFragment2, args.toBundle());
            return;
        }
        throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
    }



}
