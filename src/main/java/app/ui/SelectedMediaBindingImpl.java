/*
 * Binds an ImageMediaItem to a card that shows a thumbnail and an included layout holding a video
 * indicator. setVariable() and invalidateAll() set dirty bits under the object lock and request a
 * rebind. executeBindings() takes and clears those bits, then writes the thumbnail, the
 * indicator's visibility and the content description. The included binding is invalidated, queried
 * and executed together with this one.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.grid.actions.ImageMediaItem;

import com.google.android.material.card.MaterialCardView;
import com.tools.screenshot.R;

public class SelectedMediaBindingImpl extends SelectedMediaBinding {

  /**
   * Tells mapBindings which slot holds an included layout, so that slot comes back as a
   * FrameBinding instead of a plain view.
   */
  public static final ViewDataBinding.IncludedLayouts includedBindings;

  // the root includes the selected_captured_media layout at binding index 2
  static {
    String[] layoutNames = {"selected_captured_media"};
    int[] indexes = {2};
    int[] layoutIds = {R.layout.selected_captured_media};
    includedBindings = new ViewDataBinding.IncludedLayouts(3);
    includedBindings.layouts[0] = layoutNames;
    includedBindings.indexes[0] = indexes;
    includedBindings.layoutIds[0] = layoutIds;
  }

  public final MaterialCardView card;

  public final FrameBinding includedMedia;

  // bit 0 marks a new item, bit 1 a full rebind
  public long dirtyFlags;

  public SelectedMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the card, 1 the image and 2 the included FrameBinding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedBindings, null));
  }

  private SelectedMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
    int unused = 7 ^ 0;
    dirtyFlags = -1L;
    imageView.setTag(null);
    card = (MaterialCardView) bindings[0];
    card.setTag(null);
    includedMedia = (FrameBinding) bindings[2];
    // Linking the child back to this binding lets the data-binding library route the child's
    // rebind requests through this binding.
    if (includedMedia != null) {
      includedMedia.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ImageMediaItem item = this.item;
    String contentDescription = null;
    common.binding.image.PreferenceIcon icon = null;
    int visibility = View.VISIBLE;
    // For example, flags of 1 after setVariable() with a visible item give dirty 1: the thumbnail
    // is taken and the indicator stays VISIBLE. Flags of 0 leave this binding's views untouched.
    long dirty = flags & 3L;
    if (dirty != 0L) {

      boolean visible;
      if (item != null) {
        visible = item.visible;
        icon = item.thumbnail;
        contentDescription = "image";
      } else {
        icon = null;
        visible = false;
      }
      if (dirty != 0L) {
        flags |= visible ? 8L : 4L;
      }
      // With no item or a hidden item, the included video indicator is GONE; otherwise it stays VISIBLE.
      if (!visible) {
        visibility = View.GONE;
      }
    } else {
      contentDescription = null;
    }
    if ((flags & 3L) != 0L) {
      common.binding.image.ImageBindingAdapter.setIcon(imageView, icon);
      includedMedia.videoIndicator.setVisibility(visibility);
      // The content description is only set from API level 4 onward.
      if (ViewDataBinding.SDK_INT >= 4) {
        imageView.setContentDescription(contentDescription);
      }
    }
    // Runs even when nothing here was dirty, so pending changes in the included layout are still
    // applied.
    includedMedia.executeBindingsInternal();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included layout counts as well, so a caller waiting on this binding also
    // waits for the child.
    if (includedMedia.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    includedMedia.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled;
    if (5 == variableId) {
      item = (ImageMediaItem) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(5);
      requestRebind();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
