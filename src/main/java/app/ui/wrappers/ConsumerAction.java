/*
 * Zero-argument function that hands one stored chip to a stored consumer and returns Unit, binding
 * a callback to its item.
 */
package app.ui.wrappers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.feed.chip.ChipModel;

public final class ConsumerAction implements Function0 {
    public final Function1 consumer;
    public final ChipModel item;

    public ConsumerAction(Function1 consumer, ChipModel item) {
        this.consumer = consumer;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The consumer's own return value is discarded.
        this.consumer.invoke(this.item);
        return Unit.INSTANCE;
    }
}
