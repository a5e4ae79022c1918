package app.compose.modifiers;

import androidx.compose.ui.Modifier;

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
        then = SquareSizeBridge.size(then, n);
        return then;
    }
}
