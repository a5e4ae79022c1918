/*
 * Zero-argument handler that passes its captured article item and the tag "list" to a two-argument
 * callback.
 */
package ui.modularcontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.feed.model.ArticleFeedItemModel;

public final class ListLoadAction implements Function0 {

    public final Function2 action;
    public final ArticleFeedItemModel item;


    public ListLoadAction(final Function2 action, final ArticleFeedItemModel item) {
        this.action = action;
        this.item = item;
    }


    @Override
    public final Object invoke() {
        // The callback's result is discarded; invoke always returns Unit.
        action.invoke(item, "list");
        return Unit.INSTANCE;
    }
}
