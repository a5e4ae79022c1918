/*
 * Replays VerticalsExtensionsKt.LoadingItemPlaceholder with the captured modifier and placeholder
 * type when Compose restarts that scope.
 */
package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import placeholder.PlaceholderType;

public final class ItemLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final PlaceholderType placeholderType;

    /**
     * The changed argument is not kept; invoke always passes updateChangedFlags(1) in its place.
     */
    public ItemLambda(int changed, androidx.compose.ui.Modifier modifier, PlaceholderType placeholderType) {
        this.modifier = modifier;
        this.placeholderType = placeholderType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags come first and the Composer third, which matches the callee's parameter order.
        VerticalsExtensionsKt.LoadingItemPlaceholder(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, (Composer) obj, this.placeholderType);
        return Unit.INSTANCE;
    }
}
