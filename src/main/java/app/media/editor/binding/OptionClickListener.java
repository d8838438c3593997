package app.media.editor.binding;

import android.view.View;

import com.common.android.core.ui.list.ListItem;
import com.common.android.core.ui.list.OnItemClickListener;

/**
 * A tap on an entry of the option strip applies its option to the editor.
 */
public final class OptionClickListener implements OnItemClickListener {

    public final ImageOptionsHolder holder;

    public OptionClickListener(ImageOptionsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position, ListItem item) {
        new ApplyResultConsumer(holder).accept(item);
    }
}
