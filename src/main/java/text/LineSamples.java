/*
 * Text samples for measuring: one line of ten H characters, and two such lines joined by a
 * newline.
 */
package text;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class LineSamples {
    public static final @NotNull String singleLineSample = StringsKt.repeat("H", 10);

    /**
     * Declared after singleLineSample because static fields initialize in textual order.
     */
    public static final @NotNull String doubleLineSample = singleLineSample + "\n" + singleLineSample;
}
