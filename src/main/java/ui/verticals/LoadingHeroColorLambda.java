package ui.verticals;

import e0.Composer;
import e0.ComposerKt;
import Yw.Function2;
import y0.Color;

/**
 * Shared stateless color provider; it returns placeholderColor and does not depend on the theme.
 */
public final class LoadingHeroColorLambda implements Function2 {
    public static final LoadingHeroColorLambda INSTANCE = new LoadingHeroColorLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Group start must pair with E below, or the composer's slot table falls out of step.
        composer.K(344267866);
        if (ComposerKt.h()) {
            ComposerKt.l(344267866, changed, -1, "com.lanvora.lib.ui.verticals.LoadingGarretixHeroItem.<anonymous>.<anonymous>.<anonymous> (LoadingItems.kt:172)");
        }
        long color = LoadingItemsKt.placeholderColor;
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        composer.E();
        return new Color(color);
    }
}
