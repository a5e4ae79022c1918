/*
 * Composable callback for ContentGroupItem: it holds a ContentGroupModel plus load and more
 * handlers, list state, header and more slots, content, label, modifier and an optional count, and
 * replays them with the Composer on each call. It captures a single change mask; no defaults mask
 * is passed to ContentGroupItem.
 */
package ui.modularcontent;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.feed.model.ContentGroupModel;

public final class PagedListRenderer implements Function2 {

    public final ContentGroupModel group;
    public final Function0 onLoad;
    public final LazyListState listState;
    public final Function0 onMore;
    public final Function2 headerContent;
    public final Function2 moreContent;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final String moreLabel;
    public final Modifier modifier;
    /**
     * Boxed Integer handed over unchanged, null included.
     */
    public final Integer count;
    public final int changed;


    /**
     * Constructor order equals the call order in invoke, ending with changed.
     */
    public PagedListRenderer(final ContentGroupModel group, final Function0 onLoad, final LazyListState listState,
            final Function0 onMore, final Function2 headerContent, final Function2 moreContent,
            final androidx.compose.runtime.internal.ComposableLambda content, final String moreLabel, final Modifier modifier, final Integer count,
            final int changed) {
        this.group = group;
        this.onLoad = onLoad;
        this.listState = listState;
        this.onMore = onMore;
        this.headerContent = headerContent;
        this.moreContent = moreContent;
        this.content = content;
        this.moreLabel = moreLabel;
        this.modifier = modifier;
        this.count = count;
        this.changed = changed;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is set before normalizing; 0 becomes 1.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ContentGroupModel group = this.group;
        Function0 function0 = this.onLoad;
        LazyListState listState = this.listState;
        Function0 function02 = this.onMore;
        Function2 function2 = this.headerContent;
        Function2 function3 = this.moreContent;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        String moreLabel = this.moreLabel;
        Modifier modifier = this.modifier;
        Integer count = this.count;
        // onLoad and onMore are both Function0, and headerContent and moreContent both Function2,
        // so their positions must match ContentGroupItem's or the handlers silently swap.
        ContentGroupItemKt.ContentGroupItem(group, function0, listState, function02, function2, function3, content, moreLabel, modifier, count, composer, n);
        return Unit.INSTANCE;
    }
}
