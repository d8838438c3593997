/*
 * Describes one row kind by its value. It creates holders by calling the factory with the parent
 * and wrapping the result in a BindingViewHolder.
 */
package lib.commons.android.list.binding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import common.ui.list.ViewType;
import java.util.function.Function;

/**
 * A row kind whose binding the factory inflates from the parent.
 */
public class BindingViewType implements ViewType {

    public final int value;
    /**
     * Must return a ViewBinding, because createViewHolder casts its result.
     */
    public final Function<ViewGroup, ?> bindingFactory;

    public BindingViewType(int value, Function<ViewGroup, ?> bindingFactory) {
        this.value = value;
        this.bindingFactory = bindingFactory;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Called once per new holder, so each holder gets its own binding from the factory.
        return new BindingViewHolder((ViewBinding) bindingFactory.apply(parent));
    }
}
