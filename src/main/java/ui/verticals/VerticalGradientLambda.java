/*
 * Replays VerticalGradientKt.verticalGradient, when Compose restarts that scope, with the captured
 * height, colors, modifier and alignment, forwarding the original flags.
 */
package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class VerticalGradientLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final androidx.compose.ui.BiasAlignment alignment;
    public final long startColor;
    public final long endColor;
    public final float height;
    /**
     * The flags from the call that registered this block; invoke adds bit 1 before passing them
     * on.
     */
    public final int changed;

    public VerticalGradientLambda(float height, int changed, long startColor, long endColor, androidx.compose.ui.Modifier.Companion modifier, androidx.compose.ui.BiasAlignment alignment) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.startColor = startColor;
        this.endColor = endColor;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 1 is set before updateChangedFlags; verticalGradient tests that bit to choose
        // between its defaults and the passed modifier and height.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VerticalGradientKt.verticalGradient(this.height, changedFlags, this.startColor, this.endColor, this.modifier, (Composer) obj, this.alignment);
        return Unit.INSTANCE;
    }
}
