package app.media.editor.binding;

/**
 * The emoji string passed to the editor and sent as the analytics value.
 */
public class EmojiItem {
    public final String text;

    public EmojiItem(String text) {
        this.text = text;
    }
}
