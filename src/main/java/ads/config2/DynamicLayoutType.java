package ads.config2;

import org.jetbrains.annotations.NotNull;

import Qw.a_2;
import Qw.b_2;

/**
 * Layout set where the native variants are replaced by a single DYNAMIC entry.
 */
public enum DynamicLayoutType {
    LAYOUT_TYPE_UNSPECIFIED,
    LAYOUT_TYPE_BANNER,
    LAYOUT_TYPE_MPU,
    LAYOUT_TYPE_DYNAMIC;

    private static final a_2<DynamicLayoutType> $ENTRIES = b_2.a(values());

    @NotNull
    public static a_2<DynamicLayoutType> getEntries() {
        return $ENTRIES;
    }
}
