/*
 * Builds a lookup table sized to ClipStatus.values(). Ordinal 2 maps to case 1, and every other
 * ordinal stays 0.
 */
package app.tv.clips;

import app.status.ClipStatus;

public abstract class ConfigSwitchMaps {
    public static final int[] $SwitchMap$app$status$ClipStatus;

    static {
        int[] is = new int[ClipStatus.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$ClipStatus = is;
    }
}
