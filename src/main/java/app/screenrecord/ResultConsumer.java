/*
 * Consumer that passes each ServiceItem to onResult of the ItemListener given at construction;
 * ItemConsumer does the same but calls onItem instead.
 */
package app.screenrecord;

import app.service.item.ServiceItem;

import java.util.function.Consumer;

import lib.common.core.view.ItemListener;

public final class ResultConsumer implements Consumer {
    public final ItemListener holder;

    public ResultConsumer(ItemListener holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        this.holder.onResult((ServiceItem) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
