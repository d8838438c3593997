/*
 * Click handler for the emoji dialog's list. It looks up the clicked view in the emoji adapter and
 * passes any matching item to EmojiAddedConsumer.
 */
package app.media.editor.binding;

import android.view.View;

import app.ui.DialogEmojiBinding;
import com.common.android.core.ui.list.ListItem;
import com.common.android.core.ui.list.OnItemClickListener;

import com.tools.screenshot.media.editor.image.EmojiDialog;

public final class EmojiClickListener implements View.OnClickListener, OnItemClickListener {
    public final EmojiDialog emojiDialog;
    public final DialogEmojiBinding binding;

    public EmojiClickListener(EmojiDialog emojiDialog, DialogEmojiBinding binding) {
        this.emojiDialog = emojiDialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The lookup runs only when a listener is set, because the consumer reaches the fragment
        // through it.
        if (emojiDialog.listener != null) {
            emojiDialog.emojiAdapter.findItem(view, binding.emojiList).ifPresent(new EmojiAddedConsumer(emojiDialog, view));
        }
        // The dialog closes on every click, whether or not an item matched or a listener is set.
        emojiDialog.dismiss();
    }

    @Override
    public void onItemClick(View view, int position, ListItem item) {
        // The position and item given here are ignored; the item is found again from the view.
        onClick(view);
    }
}
