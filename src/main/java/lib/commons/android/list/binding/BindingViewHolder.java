/*
 * Uses the binding's root as the row view and keeps the binding itself, typed as Object, for
 * binding code to cast back.
 */
package lib.commons.android.list.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view holder that keeps the row's binding.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public final Object binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
