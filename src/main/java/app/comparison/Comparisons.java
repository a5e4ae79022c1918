/*
 * Static helpers that order raw Comparable values, one of them tolerating nulls.
 */
package app.comparison;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Comparisons {
    public static int compareNullable(@Nullable Comparable a, @Nullable Comparable b) {
        // Identity covers both-null and same-object cases; otherwise null ranks lowest, e.g.
        // (null, 5) gives -1.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    @NotNull
    public static Comparable maxOf(@NotNull Comparable a, @NotNull Comparable b) {
        // On a tie (compareTo returns 0), a wins.
        return (a.compareTo(b) >= 0) ? a : b;
    }
}
