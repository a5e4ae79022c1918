/*
 * Computes the core and maximum thread counts for pools from the processor count when the class is
 * initialised, and passes both values to g_2.b.
 */
package app.executor;

import com.taboola.android.utils.g_2;

public final class PoolConfig {
    public static final int CORE_POOL_SIZE;
    public static final int MAXIMUM_POOL_SIZE;

    static {
        String tag = PoolConfig.class.getSimpleName();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // One less than the processor count, kept between 2 and 4
        CORE_POOL_SIZE = Math.max(2, Math.min(availableProcessors - 1, 4));
        // With 8 processors the core size is 4 and the maximum is 17; with 2 processors they are 2
        // and 5.
        MAXIMUM_POOL_SIZE = availableProcessors * 2 + 1;
        g_2.b(tag, "CORE_POOL_SIZE = " + CORE_POOL_SIZE);
        g_2.b(tag, "MAXIMUM_POOL_SIZE = " + MAXIMUM_POOL_SIZE);
    }
}
