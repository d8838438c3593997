/*
 * Abstract binding base holding one text view, fixed at construction, and a mutable EmojiItem that
 * subclasses read when they bind.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.media.editor.binding.EmojiItem;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding extends ViewDataBinding {

  public EmojiItem item;

  public final MaterialTextView textView;

  public TitleTextBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
