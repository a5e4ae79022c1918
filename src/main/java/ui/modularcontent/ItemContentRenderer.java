/*
 * Composable callback that redraws one vertical video carousel item with its captured click
 * callback and modifier.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.feed.model.VerticalVideoFeedItemModel;

public final class ItemContentRenderer implements Function2 {

    public final VerticalVideoFeedItemModel item;
    /**
     * Two-argument click callback handed straight to ContentVerticalVideoCarouselItem.
     */
    public final Function2 onClick;
    public final Modifier modifier;


    public ItemContentRenderer(final VerticalVideoFeedItemModel item, final Function2 onClick,
            final Modifier modifier, final int i) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // The casts require p0 to be a Composer and p1 an Integer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // A fixed mask of 385 goes in on each call, not one derived from constructor input.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        Function2 onClick = this.onClick;
        Modifier modifier = this.modifier;
        ContentVideoItemsKt.ContentVerticalVideoCarouselItem(this.item, onClick, modifier, composer, n);
        return Unit.INSTANCE;
    }
}
