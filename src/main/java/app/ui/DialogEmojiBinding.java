/*
 * Plain holder for the emoji dialog's root layout and its list; it does not implement ViewBinding
 * and has no getRoot.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of dialog_fragment_emoji.
 */
public class DialogEmojiBinding {

    public final ConstraintLayout root;
    public final RecyclerView emojiList;

    public DialogEmojiBinding(ConstraintLayout root, RecyclerView emojiList) {
        this.root = root;
        this.emojiList = emojiList;
    }
}
