/*
 * Restart lambda that calls WatchComponents.WatchLoadingVideoItem again with the captured modifier
 * and elevation.
 */
package app.watch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchSpacerComposable implements Function2 {
    public final int $$default;
    public final int $changed;
    public final Modifier $modifier;
    public final float $elevation;

    /**
     * $defaultFlags is stored as $$default and passed back unchanged.
     */
    public WatchSpacerComposable(Modifier modifier, float $elevation, int $changed, int $defaultFlags) {
        this.$modifier = modifier;
        this.$elevation = $elevation;
        this.$changed = $changed;
        this.$$default = $defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;

        // Sets bit 0 on the caller's flags, so changed 2 becomes 3. The flags go after the
        // composer, and the default flags come last.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x01);
        WatchComponents.WatchLoadingVideoItem(this.$modifier, this.$elevation, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}
