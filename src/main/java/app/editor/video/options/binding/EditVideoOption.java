/*
 * A single row in the edit-video options list. It holds an icon resource, a label resource and a
 * navigation action id, and binds the first two into the row's view binding. Its shared view type
 * pairs id 0 with OptionViewFactory, which builds the binding that bind later casts to.
 */
package app.editor.video.options.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.common.android.core.ui.list.ListItem;
import common.ui.list.ViewType;
import lib.commons.android.list.binding.BindingViewHolder;
import lib.commons.android.list.binding.BindingViewType;

import app.ui.ItemEditVideoOptionBinding;

public class EditVideoOption implements ListItem {

    public static final BindingViewType VIEW_TYPE = new BindingViewType(0, OptionViewFactory.INSTANCE);

    /**
     * OptionClickListener reads this as the navigation destination when the row is clicked.
     */
    public final int actionId;

    public final int iconResId;

    public final int textResId;

    /**
     * Argument order is icon, text, then actionId, which differs from the field order.
     */
    public EditVideoOption(int iconResId, int textResId, int actionId) {
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.actionId = actionId;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH vh, int position) {
        ItemEditVideoOptionBinding binding = (ItemEditVideoOptionBinding) ((BindingViewHolder) vh).binding;
        binding.icon.setImageResource(this.iconResId);
        binding.text.setText(this.textResId);
    }


    @Override
    public ViewType getViewType() {
        return VIEW_TYPE;
    }


}
