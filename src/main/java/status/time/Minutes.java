/*
 * Provides only a string form for a minute count, where 3 gives "Minutes(minutes=3)".
 */
package status.time;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Minutes {
    public static String toString_impl(long j) {
        return "Minutes(minutes=" + j + ")";
    }
}
