package ui.verticals;

import e0.Composer;
import e0.ComposerKt;
import Yw.Function2;
import y0.Color;

/**
 * Shared stateless color provider; it always returns placeholderColor inside its own replace
 * group.
 */
public final class LoadingGridSecondaryColorLambda implements Function2 {
    public static final LoadingGridSecondaryColorLambda INSTANCE = new LoadingGridSecondaryColorLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Group start must pair with E below, or the composer's slot table falls out of step.
        composer.K(400465069);
        if (ComposerKt.h()) {
            ComposerKt.l(400465069, changed, -1, "com.lanvora.lib.ui.verticals.LoadingGridView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoadingItems.kt:310)");
        }
        long color = LoadingItemsKt.placeholderColor;
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        composer.E();
        return new Color(color);
    }
}
