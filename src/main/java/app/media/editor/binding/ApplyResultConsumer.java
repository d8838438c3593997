package app.media.editor.binding;

import java.util.function.Consumer;

public final class ApplyResultConsumer implements Consumer {
    public final ImageOptionsHolder target;

    public ApplyResultConsumer(ImageOptionsHolder target) {
        this.target = target;
    }

    /**
     * The item must be an EditorPaintHolder, and its action is applied to the holder's fragment.
     */
    @Override
    public final void accept(Object object) {
        ImageOptionsHolder imageOptionsHolder = this.target;
        ((EditorPaintHolder) object).listener.apply(imageOptionsHolder.fragment);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
