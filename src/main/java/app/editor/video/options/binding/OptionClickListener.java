package app.editor.video.options.binding;

import android.view.View;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import lib.commons.android.list.ListItem;
import lib.commons.android.list.OnItemClickListener;
import lib.commons.android.navigation.NavControllerHelper;

/**
 * Shared stateless row click handler that navigates to the clicked option's shareTarget
 * destination.
 */
public final class OptionClickListener implements OnItemClickListener {

    public static final OptionClickListener INSTANCE = new OptionClickListener();

    @Override
    public final void onItemClick(View view, int position, ListItem item) {
        int defaultPosition = EditVideoOptionsFragment.DEFAULT_POSITION;
        // The cast assumes every item in the list is an EditVideoOption.
        new NavControllerHelper(view.getContext(), c.n.a.b(view)).navigate(((EditVideoOption) item).shareTarget);
    }


}
