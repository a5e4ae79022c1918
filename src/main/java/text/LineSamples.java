package text;

import app.template.o_2;

import org.jetbrains.annotations.NotNull;

public final class LineSamples {
    public static final @NotNull String singleLineSample = o_2.p(10, "H");

    /**
     * Two copies of the one-line sample on separate lines, used to measure the extra height of a
     * second line.
     */
    public static final @NotNull String doubleLineSample = singleLineSample + "\n" + singleLineSample;
}
