package status.time;

import J0.r_2;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Minutes {
    public static String toString_impl(long j) {
        // Renders as "Minutes(minutes=N)".
        return r_2.a(j, "Minutes(minutes=", ")");
    }
}
