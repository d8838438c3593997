/*
 * Consumer that forwards each ServiceItem it receives to onItem of the ItemListener given at
 * construction; andThen keeps the default chaining.
 */
package app.screenrecord;

import app.service.item.ServiceItem;

import java.util.function.Consumer;

import lib.common.core.view.ItemListener;

public final class ItemConsumer implements Consumer {
    public final ItemListener holder;

    public ItemConsumer(ItemListener holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a ServiceItem fails the cast before the listener is reached.
        this.holder.onItem((ServiceItem) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
