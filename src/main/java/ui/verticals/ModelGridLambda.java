/*
 * Replays LoadingItemsKt.LoadingThumbnailComponent with its captured modifier and placeholder type
 * when Compose restarts that scope.
 */
package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import placeholder.PlaceholderType;

public final class ModelGridLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final PlaceholderType placeholderType;
    /**
     * The caller's flags, kept so each replay can pass them on with bit 1 added.
     */
    public final int changed;

    public ModelGridLambda(androidx.compose.ui.Modifier.Companion modifier, PlaceholderType placeholderType, int changed) {
        this.modifier = modifier;
        this.placeholderType = placeholderType;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Example: stored flags of 2 become 3 before updateChangedFlags; the Integer argument is
        // only cast.
        LoadingItemsKt.LoadingThumbnailComponent(this.modifier, this.placeholderType, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
