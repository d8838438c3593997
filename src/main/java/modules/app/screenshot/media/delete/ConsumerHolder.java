/*
 * Adapts a consumer of one uri to a consumer of lists by passing on only the first element.
 */
package modules.app.screenshot.media.delete;

import android.net.Uri;

import java.util.function.Consumer;

import java.util.List;

/**
 * Hands the single uri of a one-item request on to its consumer.
 */
public final class ConsumerHolder implements Consumer<List<Uri>> {

    public final Consumer<Uri> consumer;

    public ConsumerHolder(Consumer<Uri> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(List<Uri> uris) {
        // Later uris are ignored; an empty list throws IndexOutOfBoundsException.
        consumer.accept(uris.get(0));
    }
}
