package text;

import Q.J0_2;

import kotlin.ranges.RangesKt;

public final class SizeCoercion {
    public static long coerceSize(
            long inputSize,
            boolean singleline,
            int ellipsize,
            float density) {
        int maxLines;
        // maxLines is bounded only for singleline or ellipsize 2, 4 or 5, and only when
        // o1.b_2.d(inputSize) holds. Otherwise it is Integer.MAX_VALUE.
        if (!singleline && ellipsize != 2 && ellipsize != 4 && ellipsize != 5 || !o1.b_2.d(inputSize)) {
            maxLines = Integer.MAX_VALUE;
        } else {
            maxLines = o1.b_2.h(inputSize);
        }

        return o1.b_2.a_2.b(
                0,
                o1.b_2.j(inputSize) != maxLines
                        ? RangesKt.coerceIn(J0_2.a(density), o1.b_2.j(inputSize), maxLines)
                        : maxLines,
                0,
                o1.b_2.g(inputSize)
        );
    }
}
