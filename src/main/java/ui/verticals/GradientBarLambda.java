/*
 * Replays LoadingItemsKt.LoadingGarretixHeroItem with its captured modifier, fraction and
 * placeholder type when Compose restarts that composable's scope.
 */
package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import placeholder.PlaceholderType;

/**
 * Restart block for LoadingGarretixHeroItem; the defaults mask is carried but the changed flags
 * are not.
 */
public final class GradientBarLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final float fraction;
    public final PlaceholderType placeholderType;
    public final int defaults;

    public GradientBarLambda(androidx.compose.ui.Modifier.Companion modifier, float fraction, PlaceholderType placeholderType, int changed, int defaults) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.placeholderType = placeholderType;
        // Forwarded unchanged on each restart, so every replay hands the callee the same defaults
        // mask as the first call.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Composer arrives as the first argument; the Integer second argument is cast and
        // otherwise ignored, and the constant 1 goes through updateChangedFlags.
        LoadingItemsKt.LoadingGarretixHeroItem(this.modifier, this.fraction, this.placeholderType, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
