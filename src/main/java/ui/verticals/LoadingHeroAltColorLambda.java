package ui.verticals;

import e0.Composer;
import e0.ComposerKt;
import Yw.Function2;
import y0.Color;

/**
 * Shared stateless color provider; it returns placeholderColor and does not depend on the theme.
 */
public final class LoadingHeroAltColorLambda implements Function2 {
    public static final LoadingHeroAltColorLambda INSTANCE = new LoadingHeroAltColorLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Group start must pair with E below, or the composer's slot table falls out of step.
        composer.K(1649218883);
        if (ComposerKt.h()) {
            ComposerKt.l(1649218883, changed, -1, "com.lanvora.lib.ui.verticals.LoadingGarretixHeroItem.<anonymous>.<anonymous>.<anonymous> (LoadingItems.kt:184)");
        }
        long color = LoadingItemsKt.placeholderColor;
        if (ComposerKt.h()) {
            ComposerKt.k();
        }
        composer.E();
        return new Color(color);
    }
}
