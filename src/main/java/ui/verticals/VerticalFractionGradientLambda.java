package ui.verticals;

import Iw.Unit;
import Yw.Function2;
import e0.Composer;

/**
 * Restart block that re-runs verticalFractionGradient with the captured arguments when its
 * recompose scope is invalidated.
 */
public final class VerticalFractionGradientLambda implements Function2 {
    public final float fraction;
    public final long startColor;
    public final long endColor;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final r0.f_2 alignment;

    public VerticalFractionGradientLambda(float fraction, int changed, long startColor, long endColor, androidx.compose.ui.Modifier.Companion modifier, r0.f_2 alignment) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.alignment = alignment;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // A fixed 7 is passed rather than the captured changed flags, so the restart call sees the
        // default-argument bit set.
        int changedFlags = Q9.c_2.c(7);
        VerticalGradientKt.verticalFractionGradient(this.fraction, changedFlags, this.startColor, this.endColor, this.modifier, (Composer) obj, this.alignment);
        return Unit.a;
    }
}
