package app.media.editor.binding;

import android.view.View;

import app.ui.DialogEmojiBinding;

import com.tools.screenshot.media.editor.image.EmojiDialog;

public final class EmojiClickListener implements View.OnClickListener {
    public final EmojiDialog emojiDialog;
    public final DialogEmojiBinding selection;

    public EmojiClickListener(EmojiDialog emojiDialog, DialogEmojiBinding selection) {
        this.emojiDialog = emojiDialog;
        this.selection = selection;
    }

    /**
     * Without a listener the lookup is skipped, because the consumer reads the listener.
     */
    @Override
    public final void onClick(View view) {
        EmojiDialog emojiDialog = this.emojiDialog;
        DialogEmojiBinding binding = this.selection;
        if (emojiDialog.listener != null) {
            emojiDialog.adapter.findItem(view, binding.emojiList).ifPresent(new EmojiAddedConsumer(emojiDialog, view));
        }
        // m2 runs on every click, whether or not an item matched or a listener is set.
        emojiDialog.m2(false, false);
    }
}
