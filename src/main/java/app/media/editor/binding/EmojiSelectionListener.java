/*
 * Keeps only the EditImageFragment it was made for; EditOptionType.EMOTICON creates a fresh one
 * each time it shows the emoji dialog.
 */
package app.media.editor.binding;

import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;

/**
 * The emoji dialog's listener in the editor: a picked emoji is added to the fragment's image.
 */
public final class EmojiSelectionListener implements EmojiDialog.EmojiDialogListener {

    public final EditImageFragment fragment;

    public EmojiSelectionListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
