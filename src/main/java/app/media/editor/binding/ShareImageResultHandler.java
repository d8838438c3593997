/*
 * Success action after an image is saved for sharing. It first restores the toolbar's save item
 * through the base class. It then navigates from the edit fragment to the share screen with the
 * image Uri as IMAGE media, using the fragment's context and nav controller.
 */
package app.media.editor.binding;

import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.abatra.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

import lib.commons.android.kit.core.navigation.ShareImageArguments;

public class ShareImageResultHandler extends ImageSaveSuccessHandler {

    public final Uri imageUri;

    public ShareImageResultHandler(Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public void applyTo(Object editImageFragment) {
        // Runs first, so the save item is already enabled again even if navigation throws.
        super.applyTo(editImageFragment);
        EditImageFragment fragment = (EditImageFragment) editImageFragment;
        ShareMediaFragment.navigateToShareMedia(new ShareImageArguments(fragment.requireContext(), NavHostFragment.findNavController(fragment)),
                R.id.action_editImageFragment2_to_shareMediaFragment, MediaType.IMAGE, imageUri);
    }
}
