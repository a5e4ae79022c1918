/*
 * Composable callback that redraws ContentCarouselMoreItem with its captured text, click handler
 * and modifier.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListRenderer implements Function2 {

    public final String text;
    /**
     * Zero-argument handler passed through untouched to ContentCarouselMoreItem.
     */
    public final Function0 onClick;
    public final Modifier modifier;


    public ItemListRenderer(final String text, final Function0 onClick, final Modifier modifier, final int i) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // Uses the fixed mask 385 on each call, the same constant as ItemContentRenderer.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        // Argument order is text, handler, modifier, then the Composer and the mask.
        ContentCarouselItemKt.ContentCarouselMoreItem(text, function0, modifier, composer, n);
        return Unit.INSTANCE;
    }
}
