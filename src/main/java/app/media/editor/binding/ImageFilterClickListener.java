package app.media.editor.binding;

import android.view.View;

import com.tools.screenshot.media.editor.image.EditImageFragment;

import lib.commons.android.kit.core.recycler.ItemsAdapter;

public final class ImageFilterClickListener implements View.OnClickListener {
    public final ImageOptionsHolder target;

    public ImageFilterClickListener(ImageOptionsHolder target) {
        this.target = target;
    }

    /**
     * Looks up the item bound to the clicked view in optionsList. If none matches, the click does
     * nothing.
     */
    @Override
    public final void onClick(View view) {
        ImageOptionsHolder holder = this.target;
        ItemsAdapter adapter = holder.adapter;
        EditImageFragment fragment = holder.fragment;
        adapter.findItem(view, fragment.getBinding().optionsList).ifPresent(new ApplyResultConsumer(holder));
    }
}
