/*
 * Wraps a second count as a value class and converts raw second counts to milliseconds.
 */
package status.time;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Seconds {
    public final long value;

    public static void checkNonNegative(long j) {
        if (j < 0) {
            throw new IllegalArgumentException("Time cannot be negative");
        }
    }

    /**
     * TimeUnit converts 2 to 2000 and saturates at Long.MAX_VALUE on overflow. A negative input
     * gives a negative result, which Millis.checkNonNegative rejects with
     * IllegalArgumentException.
     */
    public static final long toMillis(long j) {
        long millis = TimeUnit.SECONDS.toMillis(j);
        Millis.checkNonNegative(millis);
        return millis;
    }

    public Seconds(long j) {
        this.value = j;
    }

    public static String toString_impl(long j) {
        return "Seconds(seconds=" + j + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Seconds) && this.value == ((Seconds) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString_impl(this.value);
    }
}
