package app.media.editor.binding;

import java.util.function.Consumer;

public final class ApplyResultConsumer implements Consumer {
    public final ImageOptionsHolder holder;

    public ApplyResultConsumer(ImageOptionsHolder holder) {
        this.holder = holder;
    }

    /**
     * The item must be an EditOptionModel, and its action is applied to the holder's fragment.
     */
    @Override
    public final void accept(Object object) {
        ((EditOptionModel) object).optionType.apply(holder.fragment);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
