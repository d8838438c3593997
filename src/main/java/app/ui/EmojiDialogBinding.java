package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class EmojiDialogBinding extends DialogEmojiBinding {

    public EmojiDialogBinding(ConstraintLayout root, RecyclerView emojiList) {
        super(root, emojiList);
    }
}
