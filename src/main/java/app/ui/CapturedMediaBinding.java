/*
 * Abstract data-binding base for a layout with an image and a title. Both views are fixed at
 * construction, and a subclass reads the mutable FilterItem field when it binds.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.media.editor.binding.FilterItem;

import com.google.android.material.textview.MaterialTextView;

public abstract class CapturedMediaBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  public final MaterialTextView titleView;

  /**
   * This is a plain field, so assigning it directly does not by itself schedule a rebind.
   */
  public FilterItem item;

  public CapturedMediaBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, MaterialTextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

}
