/*
 * Stateless recompose lambda that draws the carousel's EmptyView with the supplied composer,
 * always using updateChangedFlags(1).
 */
package app.feed5;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedPreviewContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        ContentStorytellerCarouselItemKt.EmptyView((Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
