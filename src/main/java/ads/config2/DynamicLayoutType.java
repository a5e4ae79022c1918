/*
 * Enumerates layout kinds for dynamic ad slots: unspecified, banner, MPU and a dynamic layout.
 */
package ads.config2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DynamicLayoutType {
    LAYOUT_TYPE_UNSPECIFIED,
    LAYOUT_TYPE_BANNER,
    LAYOUT_TYPE_MPU,
    LAYOUT_TYPE_DYNAMIC;

    /**
     * Filled once from values(); getEntries returns this list in declaration order.
     */
    private static final EnumEntries<DynamicLayoutType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DynamicLayoutType> getEntries() {
        return $ENTRIES;
    }
}
