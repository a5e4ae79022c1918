package ui.components;

import org.jetbrains.annotations.NotNull;

public final class ShapeProvider implements y0.g0_2 {

    @NotNull
    public static final ShapeProvider INSTANCE = new ShapeProvider();

    @Override // y0.g0_2
    @NotNull
    public y0.Q_2 a(long size, @NotNull o1.q_2 layoutDirection, @NotNull o1.d_2 density) {
        // The rectangle reaches the padding past the left and right edges at full height, so width
        // 100 with padding 8 spans -8 to 108.
        float padding = density.t0(ChromeStyle.edgePadding);
        return new y0.Q_2.b_2(new x0.e_2(-padding, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + padding, Float.intBitsToFloat((int) (size & 4294967295L))));
    }
}
