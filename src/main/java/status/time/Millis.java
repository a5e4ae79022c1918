/*
 * Wraps a millisecond count as a value class whose equality, hash and string form all depend only
 * on the long value.
 */
package status.time;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Millis {
    public final long value;

    /**
     * Static guard that lets zero pass and throws IllegalArgumentException for any negative count;
     * Seconds.toMillis applies it to its result.
     */
    public static void checkNonNegative(long j) {
        if (j < 0) {
            throw new IllegalArgumentException("Time cannot be negative");
        }
    }

    public Millis(long j) {
        this.value = j;
    }

    /**
     * Orders two raw long values, so compare(5, 9) is negative and compare(9, 9) is zero.
     */
    public static final int compare(long j, long j2) {
        return ComparisonsKt.compareValues(j, j2);
    }

    public static String toString_impl(long value) {
        return "Millis(milliseconds=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Millis && value == ((Millis) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return toString_impl(value);
    }
}
