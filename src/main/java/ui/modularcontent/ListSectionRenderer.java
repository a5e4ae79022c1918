/*
 * Composable callback for ContentGridItem: it captures thirteen grid arguments plus two masks and
 * replays them with the Composer each time it is invoked. Both masks go through updateChangedFlags
 * here, unlike FeedListRenderer and SectionRenderer, which forward defaults raw; changed also gets
 * bit 0 set first. The result is always Unit.
 */
package ui.modularcontent;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListSectionRenderer implements Function2 {

    public final String id;
    public final String title;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final LazyListState listState;
    public final Function2 headerContent;
    public final Function2 moreContent;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final String subtitle;
    public final boolean showSeeAll;
    public final Function0 onLoad;
    public final Function0 onMore;
    public final String moreLabel;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;


    /**
     * Parameter order follows ContentGridItem and differs from FeedListRenderer: listState comes
     * right after items, and subtitle only after content.
     */
    public ListSectionRenderer(final String id, final String title, final kotlinx.collections.immutable.ImmutableList items,
            final LazyListState listState, final Function2 headerContent, final Function2 moreContent,
            final androidx.compose.runtime.internal.ComposableLambda content, final String subtitle, final boolean showSeeAll,
            final Function0 onLoad, final Function0 onMore, final String moreLabel, final Modifier modifier,
            final int changed, final int defaults) {
        this.id = id;
        this.title = title;
        this.items = items;
        this.listState = listState;
        this.headerContent = headerContent;
        this.moreContent = moreContent;
        this.content = content;
        this.subtitle = subtitle;
        this.showSeeAll = showSeeAll;
        this.onLoad = onLoad;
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
        // A changed of 4 is turned into 5 here before normalization.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is normalized as is, without setting bit 0.
        int n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        String id = this.id;
        String title = this.title;
        kotlinx.collections.immutable.ImmutableList items = this.items;
        LazyListState listState = this.listState;
        Function2 headerContent = this.headerContent;
        Function2 moreContent = this.moreContent;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        String subtitle = this.subtitle;
        boolean showSeeAll = this.showSeeAll;
        Function0 onLoad = this.onLoad;
        Function0 onMore = this.onMore;
        String moreLabel = this.moreLabel;
        Modifier modifier = this.modifier;
        // id, title, subtitle and moreLabel are all Strings, onLoad and onMore both Function0, and
        // headerContent and moreContent both Function2, so a swap among them compiles but renders
        // or wires the wrong value.
        ContentGridItemKt.ContentGridItem(id, title, items, listState, headerContent, moreContent, content, subtitle, showSeeAll, onLoad, onMore, moreLabel, modifier, composer, n, n2);
        return Unit.INSTANCE;
    }
}
