package dimens;

import org.jetbrains.annotations.NotNull;

/**
 * Dimension values kept as raw dp floats: compared bit for bit like Float.compare, and written as
 * "2.0.dp" (or "Dp.Unspecified" for NaN).
 */
public final class FloatFormatter {

    private FloatFormatter() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @NotNull
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }
}
