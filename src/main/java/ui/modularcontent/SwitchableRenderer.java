/*
 * One Function2 shared by two renderings, picked by kind: 0 draws CarouselStackedImages, any other
 * value draws LoadingGridView. What value and extra must hold depends on kind, so callers have to
 * pair them accordingly.
 */
package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import placeholder.PlaceholderType;
import ui.verticals.LoadingItemsKt;

public final class SwitchableRenderer implements Function2 {

    public final int kind;
    /**
     * For kind 0 a Modifier.Companion; for any other kind a PlaceholderType.
     */
    public final Object extra;
    /**
     * For kind 0 an ImmutableList; for any other kind a Modifier.
     */
    public final Object value;


    public SwitchableRenderer(final Object value, final int changed, final int kind, final Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final int kind = this.kind;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // Only 0 selects the first branch; 1 or -1 both fall to the default branch, and a
        // mismatched value or extra throws ClassCastException there.
        switch (kind) {
            case 0:
                {
                    int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ContentCarouselItemKt.CarouselStackedImages((kotlinx.collections.immutable.ImmutableList) this.value, (Modifier.Companion) this.extra, composer, n);
                    return Unit.INSTANCE;
                }
            default:
                // LoadingGridView takes the mask first and the Composer before the placeholder
                // type, unlike the kind 0 call.
                LoadingItemsKt.LoadingGridView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Modifier) this.value, composer, (PlaceholderType) this.extra);
                return Unit.INSTANCE;
        }
    }
}
