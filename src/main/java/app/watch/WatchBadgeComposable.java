/*
 * Restart lambda that calls WatchComponents.WatchLoadingHeaderItem again with the captured
 * Modifier.Companion on recomposition.
 */
package app.watch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchBadgeComposable implements Function2 {
    public final Modifier.Companion $modifier;


    public WatchBadgeComposable(Modifier.Companion $modifier, int changed) {
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Flags come from the constant 1. The constructor's changed argument is dropped and the
        // second invoke argument is ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        WatchComponents.WatchLoadingHeaderItem(this.$modifier, composer, i);
        return Unit.INSTANCE;
    }
}
