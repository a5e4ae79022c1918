package androidx.compose.foundation;

import Q0.T0_2;
import Q0.T0_2$a;

import org.jetbrains.annotations.NotNull;

import y0.N_2;
import y0.Y_2;
import y0.g0_2;

public final class a_2 {
    /**
     * Bit 1 of mask is never checked, so brush is always used as given. Color stays 0 because the
     * brush supplies the paint.
     */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, N_2 brush, P.f_2 shape, float alpha, int mask) {
        // bits 2 and 4 of mask select the default shape and alpha
        g0_2 resolvedShape = shape;
        if ((mask & 2) != 0) {
            resolvedShape = Y_2.a;
        }
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        return modifier.then(new BackgroundElement(0L, brush, alpha, resolvedShape, T0_2.a_5, 1));
    }

    @NotNull
    public static final androidx.compose.ui.Modifier b(@NotNull androidx.compose.ui.Modifier modifier, long color, @NotNull g0_2 shape) {
        T0_2$a handler = T0_2.a_5;
        return modifier.then(new BackgroundElement(color, null, 1.0f, shape, handler, 2));
    }
}
