/*
 * Recompose lambda that redraws a vertical large chip item from an id, title, subtitle and click
 * handler. It calls ContentFeedVerticalLargeChipItem with the composer passed to invoke.
 */
package app.feed5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedTitleContent implements Function2 {
    public final String id;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * Typed as Modifier.Companion, so only the base modifier object can be stored here.
     */
    public final Modifier.Companion modifier;

    public FeedTitleContent(String $id, String $title, String $subtitle, Function0 $onClick, Modifier.Companion $modifier, int $changed) {
        this.id = $id;
        this.title = $title;
        this.subtitle = $subtitle;
        this.onClick = $onClick;
        this.modifier = $modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The trailing 0 and updateChangedFlags(1) are constant. The constructor's $changed is not
        // kept.
        ContentFeedVerticalLargeChipItemKt.ContentFeedVerticalLargeChipItem(this.id, this.title, this.subtitle, this.onClick, this.modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
