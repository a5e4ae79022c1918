/*
 * Replays VerticalGradientKt.verticalFractionGradient, when Compose restarts that scope, with the
 * fraction, colors, modifier and alignment resolved on the first run.
 */
package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class VerticalFractionGradientLambda implements Function2 {
    public final float fraction;
    public final long startColor;
    public final long endColor;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final androidx.compose.ui.BiasAlignment alignment;

    /**
     * The changed argument is not stored; invoke uses a fixed 7 instead.
     */
    public VerticalFractionGradientLambda(float fraction, int changed, long startColor, long endColor, androidx.compose.ui.Modifier.Companion modifier, androidx.compose.ui.BiasAlignment alignment) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.alignment = alignment;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // 7 has bit 1 set and goes through updateChangedFlags; in the callee, bit 1 of the result
        // decides whether its defaults branch runs.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        VerticalGradientKt.verticalFractionGradient(this.fraction, changedFlags, this.startColor, this.endColor, this.modifier, (Composer) obj, this.alignment);
        return Unit.INSTANCE;
    }
}
