/*
 * A click handler chosen by kind. Kind 0 refreshes a category list, and any other kind passes data
 * to a two-argument callback.
 */
package app.category.view;

import app.category.CategoryViewModel;
import app.feed.model.GarretixFeedItemModel;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import paging.Releasable;

public final class ClickAction implements  Function0 {
    public final int kind;
    public final Object target;
    public final Object data;

    public ClickAction(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final CategoryViewModel viewModel = (CategoryViewModel) target;
                // The view model is marked as refreshing and its fallbacks are reset before the
                // pager refresh is requested. Here data must be a Releasable.
                viewModel.setRefreshing(true);
                viewModel.destroyAndResetFallbacks(false);
                ((Releasable)data).refresh();
                return Unit.INSTANCE;
            }

            // target must be a Function2 and data a GarretixFeedItemModel. The second argument is
            // always the string "list".
            default:((Function2) target).invoke(((GarretixFeedItemModel)data), "list");
                return Unit.INSTANCE;
        }
    }
}
