/*
 * Recompose lambda that holds every argument of one ContentStorytellerCarouselItem call and
 * replays that call with the composer it is invoked with. It carries the item's id, title,
 * position, subtitle and image URL, plus a category name and a follow flag. It also carries the
 * header and footer composable slots, the click and more-click handlers, a one-argument visibility
 * callback and the saved changed flags.
 */
package app.feed5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedGroupContent implements Function2 {
    public final String id;
    public final String title;
    public final int $index;
    public final String subtitle;
    public final String imageUrl;
    public final String categoryName;
    public final boolean showFollow;
    public final Function2 headerContent;
    public final Function0 onClick;
    public final String trackingId;
    public final Modifier modifier;
    public final Function0 onMoreClick;
    public final Function2 footerContent;
    public final Function1 onItemVisible;
    /**
     * Saved caller flags. invoke passes updateChangedFlags($changed | 1), so a saved 2 becomes
     * updateChangedFlags(3).
     */
    public final int $changed;

    public FeedGroupContent(String $id, String $title, int index, String $subtitle, String $imageUrl, String $categoryName, boolean $showFollow, Function2 $headerContent, Function0 $onClick, String $trackingId, Modifier $modifier, Function0 $onMoreClick, Function2 $footerContent, Function1 $onItemVisible, int $changed) {
        this.id = $id;
        this.title = $title;
        this.$index = index;
        this.subtitle = $subtitle;
        this.imageUrl = $imageUrl;
        this.categoryName = $categoryName;
        this.showFollow = $showFollow;
        this.headerContent = $headerContent;
        this.onClick = $onClick;
        this.trackingId = $trackingId;
        this.modifier = $modifier;
        this.onMoreClick = $onMoreClick;
        this.footerContent = $footerContent;
        this.onItemVisible = $onItemVisible;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The two trailing zero ints are the same on every call. Only the saved flags are used,
        // and the changed value passed to invoke is never read.
        ContentStorytellerCarouselItemKt.ContentStorytellerCarouselItem(this.id, this.title, this.$index, this.subtitle, this.imageUrl, this.categoryName, this.showFollow, this.headerContent, this.onClick, this.trackingId, this.modifier, this.onMoreClick, this.footerContent, this.onItemVisible, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0, 0);
        return Unit.INSTANCE;
    }
}
