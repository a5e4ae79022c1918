/*
 * Recompose lambda that redraws one article item through ContentFeedItem, replaying its stored
 * click handler and modifier with the composer passed to invoke.
 */
package app.feed5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.feed.model.ArticleFeedItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedBannerContent implements Function2 {
    public final ArticleFeedItemModel item;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * $changed is accepted but not stored. invoke passes updateChangedFlags(1) whatever the
     * caller's flags were.
     */
    public FeedBannerContent(ArticleFeedItemModel $item, Function0 $onClick, Modifier $modifier, int $changed) {
        this.item = $item;
        this.onClick = $onClick;
        this.modifier = $modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ContentFeedItemKt.ContentFeedItem(this.item, this.onClick, this.modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
