/*
 * Maps each AdFormat ordinal to a switch case: MPU to 1, BANNER to 2, and every other format to 0.
 */
package ads.mapping;

import ads.config3.AdFormat;

public final class AdTypeMapping {
    public static final int[] $SwitchMap$ads$config3$AdFormat;

    static {
        int[] ordinals = new int[AdFormat.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught and that slot stays
        // 0.
        try {
            ordinals[AdFormat.MPU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdFormat.BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ads$config3$AdFormat = ordinals;
    }
}
