/*
 * Row model for one folder in the path list. It binds its name, its selection state, a left margin
 * equal to its indent and the remove icon's visibility and click handler.
 */
package app.folder.relative.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.FolderItemBinding;

import lib.common.ViewUtils;
import lib.common.recycler.ItemListener;
import com.common.android.core.ui.list.ListItem;
import common.ui.list.ViewType;
import lib.commons.android.list.binding.BindingViewHolder;
import common.ui.list.SimpleViewType;

public class FolderItem implements ListItem {

  /**
   * Every folder row shares view type 0, and FolderViewHolderFactory builds that view type's
   * bindings.
   */
  public static final SimpleViewType VIEW_TYPE = new SimpleViewType(0,
      FolderViewHolderFactory.INSTANCE);
  public final int indent;
  public final String name;
  /**
   * The selected flag is changed in place, and it reaches the screen only when the row is bound
   * again.
   */
  public boolean selected;
  /**
   * FolderPresenter.attachListeners assigns this listener.
   */
  public ItemListener listener;
  public final boolean showRemove;

  public FolderItem(final String name, final int indent, final boolean showRemove) {
    this.name = name;
    this.indent = indent;
    this.showRemove = showRemove;
  }

  @Override
  public ViewType getViewType() {
    return VIEW_TYPE;
  }

  @Override
  public <VH extends RecyclerView.ViewHolder> void bind(final VH holder, final int position) {
    // The holder and its binding must come from FolderViewHolderFactory, or these casts throw.
    final BindingViewHolder viewHolder = (BindingViewHolder) holder;
    final FolderItemBinding binding = (FolderItemBinding) viewHolder.binding;
    binding.folderName.setText(name);
    binding.getRoot().setSelected(selected);
    final ViewGroup.MarginLayoutParams params =
        (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
    // The indent is applied directly as the left margin in pixels, and the params are set again so
    // the change takes effect.
    params.leftMargin = indent;
    binding.getRoot().setLayoutParams(params);
    ViewUtils.setVisible(binding.removeFolderIcon, showRemove);
    // The click handler captures the position given at bind time.
    binding.removeFolderIcon.setOnClickListener(new FolderItemClickListener(this, position));
  }
}
