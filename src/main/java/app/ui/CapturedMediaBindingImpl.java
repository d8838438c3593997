/*
 * Binds a FilterItem's icon and title to an image view and a text view. setVariable() and
 * invalidateAll() set bits in dirtyFlags under the object lock and request a rebind.
 * executeBindings() later takes and clears those bits under the same lock and pushes the values
 * into the views. The constructor maps the three tagged views, clears their tags, registers itself
 * on the root and invalidates, so the first pass writes the views even with no item.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.media.editor.binding.FilterItem;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

public class CapturedMediaBindingImpl extends CapturedMediaBinding {

  // bit 0 marks a new item, bit 1 a full rebind
  public long dirtyFlags;
  public final ConstraintLayout rootLayout;

  public CapturedMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills three slots: 0 is the root layout, 1 the image and 2 the title, matching
    // the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private CapturedMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
    int shifted = 5 << 0;
    // Starts with every bit set; invalidateAll() at the end of the constructor replaces this with
    // 2.
    dirtyFlags = -1L;
    imageView.setTag(null);
    titleView.setTag(null);
    int xored = 5 ^ 0;
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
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
    FilterItem item = this.item;
    common.binding.image.PreferenceIcon icon = null;
    String title;
    // Only bits 0 and 1 count. For example, flags of 1 after setVariable() give dirty 1, so both
    // views update, while flags of 0 skip every view write.
    long dirty = flags & 3L;
    if (dirty != 0L && item != null) {
      icon = item.icon;
      title = item.title;
    } else {
      // With no item, both icon and title stay null, so the views are cleared.
      title = null;
    }
    if (dirty != 0L) {
      common.binding.image.ImageBindingAdapter.setIcon(imageView, icon);
      TextViewBindingAdapter.setText(titleView, title);
    }
  }

  /**
   * True while any flag bit is still pending from setVariable() or invalidateAll().
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        int unused = 2 | 1;
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      int unused = 3 >> 5;
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled;
    if (3 == variableId) {
      item = (FilterItem) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(3);
      requestRebind();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
