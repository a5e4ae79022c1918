/*
 * Recompose lambda that redraws a content item from a title, subtitle, click handler, item list
 * and image size. It does this by calling ContentFeedItem with the stored values and the composer
 * given to invoke.
 */
package app.feed5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.feed.model.ImageSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedCardContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final ImageSize imageSize;
    public final Modifier modifier;
    /**
     * Caller's changed flags, saved so that invoke can OR in 1 before handing them to
     * updateChangedFlags. For example, a saved 0 becomes 1.
     */
    public final int $changed;

    public FeedCardContent(String $title, String $subtitle, Function0 $onClick, kotlinx.collections.immutable.ImmutableList $items, ImageSize $imageSize, Modifier $modifier, int $changed) {
        this.title = $title;
        this.subtitle = $subtitle;
        this.onClick = $onClick;
        this.items = $items;
        this.imageSize = $imageSize;
        this.modifier = $modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer comes from the invoke call, not from construction, and the second invoke
        // argument is ignored.
        ContentFeedItemKt.ContentFeedItem(this.title, this.subtitle, this.onClick, this.items, this.imageSize, this.modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
