/*
 * Composable callback that redraws CarouselImage for the captured item with the plain
 * Modifier.Companion, returning Unit.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.feed.model.Identifiable;

public final class CarouselItemRenderer implements Function2 {

    public final Identifiable item;
    public final int changed;


    public CarouselItemRenderer(final Identifiable item, final int changed) {
        this.item = item;
        this.changed = changed;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is ORed into the caller's mask before normalizing; changed 4 becomes 5.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // No modifier is captured, so every redraw uses the empty Modifier.Companion.
        Modifier.Companion modifier = Modifier.Companion;
        ContentCarouselItemKt.CarouselImage(item, modifier, composer, n);
        return Unit.INSTANCE;
    }
}
