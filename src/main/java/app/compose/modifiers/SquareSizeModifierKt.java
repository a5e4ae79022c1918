package app.compose.modifiers;

import androidx.compose.ui.Modifier;

import v0.SquareSize;

public final class SquareSizeModifierKt
{
    public static final int stability = 0;

    /**
     * Constrains the modifier to an n by n square; n is used for both width and height.
     */
    public static Modifier squareSize(Modifier then, final float n) {
        // Compares the size with zero; the result is not used.
        if (Float.compare(n, 0) > 0) {
            // The comparison has no effect on the returned modifier.
            Float.compare(n, 0);
        }
        then = androidx.compose.ui.graphics.a_2.a(then, new SquareSize(n, n, 0, true));
        return then;
    }
}
