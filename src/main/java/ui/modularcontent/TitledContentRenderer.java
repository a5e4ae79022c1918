/*
 * Composable callback that redraws ContentCarouselVideoThumbnail from a captured image URL, title,
 * subtitle and modifier.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentRenderer implements Function2 {

    public final String imageUrl;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;


    /**
     * Constructor order puts the modifier before the three strings; each is stored in the field of
     * the same name.
     */
    public TitledContentRenderer(final int n, final Modifier modifier, final String imageUrl, final String title, final String subtitle) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        final int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The mask comes first and the Composer precedes the three strings; imageUrl, title and
        // subtitle share the type String, so only their order keeps them from being swapped.
        ContentVideoItemsKt.ContentCarouselVideoThumbnail(n, this.modifier, composer, this.imageUrl, this.title, this.subtitle);
        return Unit.INSTANCE;
    }
}
