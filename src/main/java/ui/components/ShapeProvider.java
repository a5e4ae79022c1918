/*
 * Gives a rectangle outline stretched sideways by padding, where padding is t0 applied to the
 * maximum supported elevation, while the height stays as given. For example, width 300 with
 * padding 8 gives left -8 and right 308.
 */
package ui.components;

import org.jetbrains.annotations.NotNull;

public final class ShapeProvider implements androidx.compose.ui.graphics.Shape {

    @NotNull
    public static final ShapeProvider INSTANCE = new ShapeProvider();

    @Override // androidx.compose.ui.graphics.Shape
    @NotNull
    public androidx.compose.ui.graphics.Outline a(long size, @NotNull androidx.compose.ui.unit.LayoutDirection layoutDirection, @NotNull androidx.compose.ui.unit.Density density) {
        float padding = density.t0(androidx.compose.foundation.ClipScrollableContainerKt.getMaxSupportedElevation());
        return new androidx.compose.ui.graphics.Outline.Rectangle(new androidx.compose.ui.geometry.Rect(-padding, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + padding, Float.intBitsToFloat((int) (size & 4294967295L))));
    }
}
