/*
 * Composable callback that redraws CarouselTitle with its captured text and Modifier.Companion.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {

    public final String text;
    /**
     * Typed as Modifier.Companion, so the companion object is the only non-null value it can hold.
     */
    public final Modifier.Companion modifier;


    public TextRenderer(final String text, final Modifier.Companion modifier, final int i) {
        this.text = text;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // Fixed mask 1 on every call, independent of the constructor's int.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ContentCarouselItemKt.CarouselTitle(text, modifier, composer, n);
        return Unit.INSTANCE;
    }
}
