/*
 * Converts pixel counts to dp using the display density from the context's resources.
 */
package app.display;

import kotlin.math.MathKt;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class PixelDpConverter {
    @NotNull
    public final Context context;

    public PixelDpConverter(@NotNull Context context) {
        this.context = context;
    }

    public final int pixelsToDp(int pixel) {
        // Divides as float, then rounds: 300 px at density 2.0 gives 150 dp, and 5 px gives 2.5,
        // which rounds to 3.
        return MathKt.roundToInt(pixel / this.context.getResources().getDisplayMetrics().density);
    }
}
