/*
 * Composable callback for ContentCarouselItem: it captures thirteen carousel arguments, including
 * an optional Integer count, plus a change mask and a defaults mask. On each invocation it
 * normalizes only the change mask, passes defaults raw, and replays the captured values in
 * ContentCarouselItem's order with the Composer before the masks. It always returns Unit.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {

    public final String id;
    public final String title;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final String subtitle;
    public final Function2 headerContent;
    public final Function2 moreContent;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final boolean showSeeAll;
    public final Function0 onLoad;
    public final Function0 onMore;
    public final String moreLabel;
    public final Modifier modifier;
    /**
     * Nullable boxed count forwarded as is.
     */
    public final Integer count;
    public final int changed;
    public final int defaults;


    /**
     * Parameter order is the same as the call order in invoke, so values are matched by position
     * throughout.
     */
    public SectionRenderer(final String id, final String title, final kotlinx.collections.immutable.ImmutableList items, final String subtitle,
            final Function2 headerContent, final Function2 moreContent, final androidx.compose.runtime.internal.ComposableLambda content,
            final boolean showSeeAll, final Function0 onLoad, final Function0 onMore, final String moreLabel,
            final Modifier modifier, final Integer count, final int changed, final int defaults) {
        this.id = id;
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.headerContent = headerContent;
        this.moreContent = moreContent;
        this.content = content;
        this.showSeeAll = showSeeAll;
        this.onLoad = onLoad;
        this.onMore = onMore;
        this.moreLabel = moreLabel;
        this.modifier = modifier;
        this.count = count;
        this.changed = changed;
        this.defaults = defaults;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // changed | 1 sets the low bit; 10 becomes 11 before updateChangedFlags.
        final int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // defaults goes through untouched, unlike ListSectionRenderer, which normalizes it.
        int n2 = defaults;
        String id = this.id;
        String title = this.title;
        kotlinx.collections.immutable.ImmutableList items = this.items;
        String subtitle = this.subtitle;
        Function2 headerContent = this.headerContent;
        Function2 moreContent = this.moreContent;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        boolean showSeeAll = this.showSeeAll;
        Function0 onLoad = this.onLoad;
        Function0 onMore = this.onMore;
        String moreLabel = this.moreLabel;
        Modifier modifier = this.modifier;
        Integer count = this.count;
        // Same arguments as ListSectionRenderer minus listState plus count, but ordered
        // differently: subtitle follows items here. Strings and functions of the same type can
        // swap places without a compile error, so the order must track ContentCarouselItem
        // exactly.
        ContentCarouselItemKt.ContentCarouselItem(id, title, items, subtitle, headerContent, moreContent, content, showSeeAll, onLoad, onMore, moreLabel, modifier, count, composer, n, n2);
        return Unit.INSTANCE;
    }
}
