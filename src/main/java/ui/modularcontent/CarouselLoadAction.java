/*
 * Zero-argument handler that forwards its captured item with the fixed tag "carousel" to a
 * two-argument callback.
 */
package ui.modularcontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.feed.model.Identifiable;

public final class CarouselLoadAction implements Function0 {

    public final Function2 action;
    public final Identifiable item;


    public CarouselLoadAction(final Function2 action, final Identifiable item) {
        this.action = action;
        this.item = item;
    }


    @Override
    public final Object invoke() {
        // The callback's own return value is dropped; this always returns Unit.
        action.invoke(item, "carousel");
        return Unit.INSTANCE;
    }
}
