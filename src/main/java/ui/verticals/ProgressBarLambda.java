/*
 * Replays LoadingItemsKt.LoadingNewsItem with its captured modifier, flag, fraction and
 * placeholder type when Compose restarts that composable's scope.
 */
package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import placeholder.PlaceholderType;

public final class ProgressBarLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean flag;
    public final float fraction;
    public final PlaceholderType placeholderType;
    /**
     * The defaults mask from the first call, forwarded unchanged; the changed argument is not
     * stored.
     */
    public final int defaults;

    public ProgressBarLambda(androidx.compose.ui.Modifier.Companion modifier, boolean flag, float fraction, PlaceholderType placeholderType, int changed, int defaults) {
        this.modifier = modifier;
        this.flag = flag;
        this.fraction = fraction;
        this.placeholderType = placeholderType;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags passed are updateChangedFlags(1); the second argument to invoke must be a
        // non-null Integer but is otherwise unused.
        LoadingItemsKt.LoadingNewsItem(this.modifier, this.flag, this.fraction, this.placeholderType, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
