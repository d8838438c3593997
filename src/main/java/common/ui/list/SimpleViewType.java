/*
 * Defines a row kind in one of two ways. With a binding factory, binding is left to
 * BindingViewType. With a layout id and a data-binding variable id, the layout is inflated and the
 * item is set into that variable.
 */
package common.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Function;
import lib.commons.android.list.binding.BindingViewHolder;
import lib.commons.android.list.binding.BindingViewType;

/**
 * A row kind from a binding factory, or from a data-binding layout whose variable receives the item.
 */
public class SimpleViewType extends BindingViewType {

    /**
     * 0 marks the factory-built kind, and bind uses it to choose its path, so any type built with
     * variable id 0 takes the base bind.
     */
    public final int variableId;

    public SimpleViewType(int value, Function<ViewGroup, ?> bindingFactory) {
        super(value, bindingFactory);
        this.variableId = 0;
    }

    public SimpleViewType(int value, int layoutResId, int variableId) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        super(value, parent -> DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false));
        this.variableId = variableId;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        if (variableId == 0) {
            super.bind(viewHolder, item, position);
            return;
        }
        ViewDataBinding binding = (ViewDataBinding) ((BindingViewHolder) viewHolder).binding;
        binding.setVariable(variableId, item);
        // Applies the new item now instead of on the next frame, so a reused row never briefly
        // shows its old item.
        binding.executePendingBindings();
    }
}
