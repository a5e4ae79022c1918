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
        // androidx.compose.ui.unit.Constraints.d(inputSize) holds. Otherwise it is Integer.MAX_VALUE.
        if (!singleline && ellipsize != 2 && ellipsize != 4 && ellipsize != 5 || !androidx.compose.ui.unit.Constraints.d(inputSize)) {
            maxLines = Integer.MAX_VALUE;
        } else {
            maxLines = androidx.compose.ui.unit.Constraints.h(inputSize);
        }

        return androidx.compose.ui.unit.Constraints.Companion.b(
                0,
                androidx.compose.ui.unit.Constraints.j(inputSize) != maxLines
                        ? RangesKt.coerceIn(J0_2.a(density), androidx.compose.ui.unit.Constraints.j(inputSize), maxLines)
                        : maxLines,
                0,
                androidx.compose.ui.unit.Constraints.g(inputSize)
        );
    }
}
