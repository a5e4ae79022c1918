/*
 * Builds packed constraints from an input constraint. The width is the value from
 * ceilToIntPx(density), clamped between the input's min width and a line-based bound; the min
 * width and min height are 0 and the max height is kept.
 */
package text;

import kotlin.ranges.RangesKt;

public final class SizeCoercion {
    public static long coerceSize(
            long inputSize,
            boolean singleline,
            int ellipsize,
            float density) {
        int maxLines;
        // maxLines is bounded only for singleline or ellipsize 2, 4 or 5, and only when
        // TextConstraints.hasBoundedWidth(inputSize) holds. Otherwise it is Integer.MAX_VALUE.
        if (!singleline && ellipsize != 2 && ellipsize != 4 && ellipsize != 5 || !TextConstraints.hasBoundedWidth(inputSize)) {
            maxLines = Integer.MAX_VALUE;
        } else {
            maxLines = TextConstraints.maxWidth(inputSize);
        }

        // When the min width equals the bound, the bound is used directly. Otherwise coerceIn
        // clamps, so with a min width of 0 and a bound of 200 a value of 250 gives 200; when the
        // bound is Integer.MAX_VALUE, 250 stays 250. coerceIn throws if the min width exceeds the
        // bound.
        return TextConstraints.fitPrioritizingWidth(
                0,
                TextConstraints.minWidth(inputSize) != maxLines
                        ? RangesKt.coerceIn(TextConstraints.ceilToIntPx(density), TextConstraints.minWidth(inputSize), maxLines)
                        : maxLines,
                0,
                TextConstraints.maxHeight(inputSize)
        );
    }
}
