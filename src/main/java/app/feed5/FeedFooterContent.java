/*
 * Recompose lambda that redraws a row's metadata from a title and an item list. It calls
 * ContentFeedRowMetadata with the composer it is invoked with.
 */
package app.feed5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedFooterContent implements Function2 {
    public final String title;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Modifier modifier;
    public final int $changed;

    public FeedFooterContent(String $title, kotlinx.collections.immutable.ImmutableList $items, Modifier $modifier, int $changed) {
        this.title = $title;
        this.items = $items;
        this.modifier = $modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The saved $changed, with 1 ORed in, goes through updateChangedFlags. The changed
        // argument given to invoke is not used.
        ContentFeedRowItemKt.ContentFeedRowMetadata(this.title, this.items, this.modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
