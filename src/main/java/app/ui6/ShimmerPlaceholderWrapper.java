/*
 * Restart callback registered by shimmerPlaceholder. It keeps its width, modifier and original
 * changed mask so the call can be re-run alone.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ShimmerPlaceholderWrapper implements Function2 {
    public final float width;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ShimmerPlaceholderWrapper(float width, androidx.compose.ui.Modifier modifier, int changed) {
        this.width = width;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing 1 sets bit 0, so (dirty & 19) can never equal 18 in shimmerPlaceholder and the
        // re-run always draws.
        ShimmerPlaceholderKt.shimmerPlaceholder(this.width, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
