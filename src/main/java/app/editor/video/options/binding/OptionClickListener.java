/*
 * Finds the navigation controller from the clicked view itself, so it works for any row hosted
 * under a navigation graph.
 */
package app.editor.video.options.binding;

import android.view.View;

import androidx.navigation.Navigation;

import com.common.android.core.ui.list.ListItem;
import com.common.android.core.ui.list.OnItemClickListener;
import lib.commons.android.navigation.NavControllerHelper;

/**
 * Shared stateless row click handler that navigates to the clicked option's actionId
 * destination.
 */
public final class OptionClickListener implements OnItemClickListener {

    public static final OptionClickListener INSTANCE = new OptionClickListener();

    @Override
    public final void onItemClick(View view, int position, ListItem item) {
        // The cast assumes each item is an EditVideoOption; any other ListItem type throws
        // ClassCastException here.
        new NavControllerHelper(view.getContext(), Navigation.findNavController(view)).navigate(((EditVideoOption) item).actionId);
    }


}
