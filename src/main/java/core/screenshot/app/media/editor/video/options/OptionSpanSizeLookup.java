/*
 * Sizes the cells of the edit options grid with two spans in mind: each option takes one span, and
 * a last option left alone in its row takes two.
 */
package core.screenshot.app.media.editor.video.options;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

/**
 * Each option takes one column; a last option left alone in its row takes the whole row.
 */
public class OptionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final EditVideoOptionsFragment fragment;

    public OptionSpanSizeLookup(EditVideoOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // Reads the item count on every call, so the sizing follows changes to the adapter.
        int count = fragment.binding.editVideoOptions.getAdapter().getItemCount();
        // Example: with 5 options, position 4 is the last and 5 is odd, so it spans 2; with 4
        // options every cell spans 1.
        return position == count - 1 && count % 2 == 1 ? 2 : 1;
    }
}
