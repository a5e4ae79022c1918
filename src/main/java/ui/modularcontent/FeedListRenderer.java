/*
 * Composable callback for ContentListItem: the constructor captures fourteen list arguments plus a
 * change mask and a defaults mask, and each invoke replays them in ContentListItem's positional
 * order with the Composer inserted before the masks. Nothing is computed except the normalized
 * change mask, so what is drawn depends only on what the constructor received. Each call returns
 * Unit.
 */
package ui.modularcontent;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class FeedListRenderer implements Function2 {

    public final String id;
    public final String title;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final String subtitle;
    public final LazyListState listState;
    public final boolean showSeeAll;
    /**
     * A plain java.util.List, while items is an ImmutableList; both are passed on untouched.
     */
    public final List extraItems;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final Function0 onLoad;
    public final Function2 headerContent;
    public final Function2 moreContent;
    public final Function0 onMore;
    public final String moreLabel;
    public final Modifier modifier;
    /**
     * Caller's change mask; of the two masks, only this one goes through updateChangedFlags here.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of ContentListItem.
     */
    public final int defaults;


    /**
     * Parameter order matches ContentListItem's, ending with the two masks, so the constructor
     * call and the render call line up one to one.
     */
    public FeedListRenderer(final String id, final String title, final kotlinx.collections.immutable.ImmutableList items, final String subtitle,
            final LazyListState listState, final boolean showSeeAll, final List extraItems,
            final androidx.compose.runtime.internal.ComposableLambda content, final Function0 onLoad, final Function2 headerContent,
            final Function2 moreContent, final Function0 onMore, final String moreLabel,
            final Modifier modifier, final int changed, final int defaults) {
        this.id = id;
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.listState = listState;
        this.showSeeAll = showSeeAll;
        this.extraItems = extraItems;
        this.content = content;
        this.onLoad = onLoad;
        this.headerContent = headerContent;
        this.moreContent = moreContent;
        this.onMore = onMore;
        this.moreLabel = moreLabel;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // Sets bit 0 before normalizing; a mask of 2 becomes 3.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int n2 = defaults;
        String id = this.id;
        String title = this.title;
        kotlinx.collections.immutable.ImmutableList items = this.items;
        String subtitle = this.subtitle;
        LazyListState listState = this.listState;
        boolean showSeeAll = this.showSeeAll;
        List extraItems = this.extraItems;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        Function0 onLoad = this.onLoad;
        Function2 headerContent = this.headerContent;
        Function2 moreContent = this.moreContent;
        Function0 onMore = this.onMore;
        String moreLabel = this.moreLabel;
        Modifier modifier = this.modifier;
        // Arguments must stay in this order: id, title, subtitle and moreLabel are all Strings,
        // onLoad and onMore both Function0, and headerContent and moreContent both Function2, so
        // swapping any such pair would still compile but wire the wrong value.
        ContentListItemKt.ContentListItem(id, title, items, subtitle, listState, showSeeAll, extraItems, content, onLoad, headerContent, moreContent, onMore, moreLabel, modifier, composer, n, n2);
        return Unit.INSTANCE;
    }
}
