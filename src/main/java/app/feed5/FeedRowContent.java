/*
 * Recompose lambda that redraws a header item from a title, subtitle, click handler and item list.
 * It calls ContentFeedHeaderItem with the composer passed to invoke.
 */
package app.feed5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedRowContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Modifier modifier;
    public final int $changed;

    public FeedRowContent(String $title, String $subtitle, Function0 $onClick, kotlinx.collections.immutable.ImmutableList $items, Modifier $modifier, int $changed) {
        this.title = $title;
        this.subtitle = $subtitle;
        this.onClick = $onClick;
        this.items = $items;
        this.modifier = $modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // updateChangedFlags receives the saved $changed with 1 ORed in, so a saved 6 becomes
        // updateChangedFlags(7). The changed argument given to invoke is not read.
        ContentFeedHeaderItemKt.ContentFeedHeaderItem(this.title, this.subtitle, this.onClick, this.items, this.modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
