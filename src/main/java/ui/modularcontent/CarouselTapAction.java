/*
 * Zero-argument handler that passes the captured vertical-video item and the tag "carousel" to a
 * two-argument callback.
 */
package ui.modularcontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.feed.model.VerticalVideoFeedItemModel;

public final class CarouselTapAction implements Function0 {

    public final Function2 action;
    public final VerticalVideoFeedItemModel argument;


    public CarouselTapAction(final Function2 action, final VerticalVideoFeedItemModel argument) {
        this.action = action;
        this.argument = argument;
    }


    @Override
    public final Object invoke() {
        // Whatever the callback returns is discarded, so the handler fits Function0 and returns
        // Unit.
        action.invoke(argument, "carousel");
        return Unit.INSTANCE;
    }
}
