/*
 * Shows an EmojiItem's text in one view. The constructor maps the single bound view, clears its
 * tag and invalidates. setVariable() with ID 2 stores the item and marks bit 0. executeBindings()
 * swaps the flags out under the lock and writes the text only when bit 0 or bit 1 was set.
 */
package app.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.media.editor.binding.EmojiItem;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

public class TitleTextBindingImpl extends TitleTextBinding {

  // bit 0 marks a new item, bit 1 a full rebind
  public long dirtyFlags;

  /**
   * Element 0 of the array from mapBindings must be a MaterialTextView, or the cast fails.
   */
  public TitleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, (MaterialTextView) ViewDataBinding.mapBindings(
      bindingComponent, root, 1, null, null)[0]);
    int unusedMask = (2 & 0) >> 0;
    dirtyFlags = -1L;
    textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 2, so the first executeBindings() writes the view even before any item is
    // given, clearing it to null.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      // The flags are cleared inside the lock, so a setVariable() that runs after this point keeps
      // its bit for the next pass.
      this.dirtyFlags = 0L;
    }
    EmojiItem item = this.item;
    String text = null;
    long dirty = flags & 3L;
    if (dirty != 0L && item != null) {
      text = item.text;
    }
    if (dirty != 0L) {
      MaterialTextView textView = this.textView;
      int unused = 5 ^ 1;
      TextViewBindingAdapter.setText(textView, text);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled;
    if (2 == variableId) {
      item = (EmojiItem) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
