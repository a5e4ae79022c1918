/*
 * Composable callback that redraws CarouselImage for the captured item with the caller's own
 * modifier instead of a fixed one.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.feed.model.Identifiable;

public final class CarouselListRenderer implements Function2 {

    public final Identifiable item;
    public final Modifier modifier;
    public final int changed;


    public CarouselListRenderer(final Identifiable item, final Modifier modifier, final int changed) {
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // The casts throw ClassCastException if the arguments are not a Composer and an Integer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // changed | 1 sets the low bit; 0 becomes 1, and an odd mask stays as it is.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ContentCarouselItemKt.CarouselImage(item, modifier, composer, n);
        return Unit.INSTANCE;
    }
}
