/*
 * Computes a memory budget as a fraction, 0.15 by default, of the heap the app may use, and packs
 * two floats into one long.
 */
package ui.unit;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryUtils {
    public static float memoryFraction = 0.15f;

    public static final long packFloats(float f, float f2) {
        int bits = Float.floatToRawIntBits(f);
        // The first float fills the high 32 bits and the second the low 32, masked so its sign bit
        // cannot spill into the first.
        long high = (long)bits << 32;
        int bits2 = Float.floatToRawIntBits(f2);
        long low = (long)bits2 & 0xFFFFFFFFL;
        return high | low;
    }

    public static int computeMemoryBudget() {
        Context context = AppInstance.getInstance().context;
        float available;
        float fraction;
        if (context != null) {
            // Memory class values are in megabytes and 0x100000 converts them to bytes; for
            // example, 256 becomes 268435456 bytes, and 0.15 of that is about 40 million.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            // 0x100000 marks an app that requested a large heap
            available = ((context.getApplicationInfo().flags & 0x100000) != 0
                    ? activityManager.getLargeMemoryClass()
                    : activityManager.getMemoryClass()) * 0x100000L;
            fraction = memoryFraction;
        } else {
            // Without a Context, the budget falls back to the JVM's maximum heap size from
            // Runtime.
            available = (float) Runtime.getRuntime().maxMemory();
            fraction = memoryFraction;
        }
        // The cast drops any fraction, and results beyond int range clamp to Integer.MAX_VALUE.
        return (int) (available * fraction);
    }
}
