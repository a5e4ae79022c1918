/*
 * Provides two background helpers. One resolves Kotlin-style default arguments from a bit mask
 * before drawing a brush background. The other applies a solid colour with a shape through
 * BackgroundBridge.
 */
package androidx.compose.foundation;

import androidx.compose.ui.platform.InspectableValueKt;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class a_2 {
    /**
     * With mask 0, the given shape and alpha pass through unchanged. With mask 6, the shape
     * becomes the rectangle shape and alpha becomes 1, whatever was passed.
     */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, Brush brush, androidx.compose.foundation.shape.RoundedCornerShape shape, float alpha, int mask) {
        // bits 2 and 4 of mask select the default shape and alpha
        Shape resolvedShape = shape;
        if ((mask & 2) != 0) {
            resolvedShape = RectangleShapeKt.getRectangleShape();
        }
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        return BackgroundKt.background(modifier, brush, resolvedShape, alpha);
    }

    @NotNull
    public static final androidx.compose.ui.Modifier b(@NotNull androidx.compose.ui.Modifier modifier, long color, @NotNull Shape shape) {
        kotlin.jvm.functions.Function1 handler = InspectableValueKt.getNoInspectorInfo();
        return BackgroundBridge.background(modifier, color, shape);
    }
}
