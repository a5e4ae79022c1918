/*
 * Composable callback that redraws ContentCarouselRowContainerItem with only its captured
 * modifier.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderRenderer implements Function2 {

    public final Modifier modifier;


    public HeaderRenderer(final Modifier modifier, final int i) {
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // p0 must be the Composer; the Integer in p1 is read and discarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // The mask is the constant 1 rather than a captured value, so every call passes the same
        // flags.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ContentCarouselItemKt.ContentCarouselRowContainerItem(this.modifier, composer, n);
        return Unit.INSTANCE;
    }
}
