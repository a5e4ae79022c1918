/*
 * Replays LoadingItemsKt.LoadingHeroList with the captured modifier and placeholder type when
 * Compose restarts that scope.
 */
package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import placeholder.PlaceholderType;

public final class ModelSlotLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final PlaceholderType placeholderType;

    /**
     * The changed argument is discarded; only the modifier and type are kept.
     */
    public ModelSlotLambda(int changed, androidx.compose.ui.Modifier modifier, PlaceholderType placeholderType) {
        this.modifier = modifier;
        this.placeholderType = placeholderType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Passes updateChangedFlags(1) in place of caller flags, with the flags first and the
        // Composer third.
        LoadingItemsKt.LoadingHeroList(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, (Composer) obj, this.placeholderType);
        return Unit.INSTANCE;
    }
}
