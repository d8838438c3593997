/*
 * Carries the edit option and fragment a text entry belongs to. TextAttributesConfirmListener
 * casts the dialog's listener to this type.
 */
package app.media.editor.binding;

import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;

public final class TextDialogListener implements TextAttributesDialog.TextAttributesDialogListener {
    public final EditOptionType owner;
    public final EditImageFragment fragment;

    public TextDialogListener(EditOptionType owner, EditImageFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }
}
