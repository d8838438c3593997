/*
 * Data binding for a media card: a card view holding an image, plus an included frame layout with
 * a video indicator. setVariable stores a VideoItem and sets bit 0; invalidateAll sets bit 1 and
 * also invalidates the frame binding. executeBindings takes and clears the flags under the lock,
 * then pushes the thumbnail, the content description and the indicator visibility into the views.
 * The frame binding runs at the end of every executeBindings call and is counted by
 * hasPendingBindings.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tools.screenshot.R;

import app.media.grid.actions.VideoItem;
import common.binding.image.ImageBindingAdapter;
import common.binding.image.PreferenceIcon;

public class CardMediaBindingImpl extends CardMediaBinding {

    /**
     * Sized for the three binding slots read in the constructor: the card at 0, the image at 1 and
     * the included frame at 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // The frame layout is included at binding index 2.
        includes.layouts[0] = new String[]{"selected_captured_media"};
        includes.indexes[0] = new int[]{2};
        includes.layoutIds[0] = new int[]{R.layout.selected_captured_media};
    }

    // Bit 0: item changed, bit 1: full rebind requested.
    public long dirtyFlags;

    public final MaterialCardView cardView;

    public final FrameBinding frameBinding;

    public CardMediaBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includes, null));
    }

    private CardMediaBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                0,
                (AppCompatImageView) bindings[1]
        );

        // All bits are set so that any mask tested in executeBindings() matches until invalidateAll() narrows the flags.
        dirtyFlags = -1L;

        imageView.setTag(null);

        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);

        // The included binding can be null at this point; when present, its mContainingBinding is
        // pointed back at this binding.
        frameBinding = ((FrameBinding) bindings[2]);
        if (frameBinding != null) {
            frameBinding.mContainingBinding = this;
        }

        // Storing the binding under R.id.dataBinding makes it retrievable from the root view.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the all-ones mask with bit 1 only, which still matches the mask-3 checks in
        // executeBindings().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setVariable arriving during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VideoItem item = this.item;

        PreferenceIcon background = null;
        String contentDescription = null;
        boolean isVideo = false;

        // Mask 3 matches an item change (1) or a full rebind (2). With a null item the views are
        // reset: no icon, no content description and a hidden indicator.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                isVideo = item.isVideo;
                background = item.thumbnail;
                contentDescription = "video";
            }

            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isVideo ? 8L : 4L;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.setIcon(imageView, background);
            // isVideo true gives VISIBLE; false or a null item gives GONE.
            frameBinding.videoIndicator.setVisibility(isVideo ? View.VISIBLE : View.GONE);

            if (ViewDataBinding.SDK_INT >= 4) {
                imageView.setContentDescription(contentDescription);
            }
        }

        // This runs even when this binding had no dirty bits, so pending changes in the included
        // frame are still applied.
        frameBinding.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included frame also counts, so a clean card with a dirty frame still
        // reports true.
        if (frameBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        // The frame is invalidated as well, so a full rebind reaches both bindings.
        frameBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;

        // Variable id 6 is the only id handled; any other id returns false and leaves the item and
        // the flags unchanged.
        if (6 == variableId) {
            item = (VideoItem) variable;

            synchronized (this) {
                dirtyFlags |= 1;
            }

            notifyPropertyChanged(6);
            requestRebind();
            handled = true;
        }

        return handled;
    }
}
