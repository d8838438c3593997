/*
 * List entry holding one emoji string; getViewType returns null.
 */
package app.media.editor.binding;

import com.common.android.core.ui.list.ListItem;

import common.ui.list.ViewType;

public class EmojiItem implements ListItem {
    public final String text;

    public EmojiItem(String text) {
        this.text = text;
    }

    @Override
    public ViewType getViewType() {
        return null;
    }
}
