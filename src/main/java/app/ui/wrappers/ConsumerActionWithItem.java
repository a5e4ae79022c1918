/*
 * Zero-argument function binding a chip to a typed consumer; invoke passes the chip to it and
 * returns Unit.
 */
package app.ui.wrappers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.feed.chip.ChipModel;

public final class ConsumerActionWithItem implements Function0 {
    public final Function1<ChipModel, Unit> consumer;
    public final ChipModel item;

    public ConsumerActionWithItem(Function1<? super ChipModel, Unit> consumer, ChipModel item) {
        // The cast narrows the wildcard so the field can be called with a ChipModel; a consumer of
        // any supertype of ChipModel accepts that argument.
        this.consumer = (Function1<ChipModel, Unit>) consumer;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.consumer.invoke(this.item);
        return Unit.INSTANCE;
    }
}
