/*
 * A stateless raw Function that wraps each String emoji in an EmojiItem; an input that is not a
 * String throws ClassCastException.
 */
package app.media.editor.binding;

import java.util.function.Function;

public final class EmojiItemMapper implements Function {

    public static final EmojiItemMapper INSTANCE = new EmojiItemMapper();

    @Override
    public Object apply(Object emoji) {
        return new EmojiItem((String) emoji);
    }
}
