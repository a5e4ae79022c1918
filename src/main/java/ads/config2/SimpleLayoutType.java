/*
 * Enumerates a reduced layout set of unspecified, MPU and banner; MPU comes before banner here, so
 * ordinals differ from the other layout enums.
 */
package ads.config2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SimpleLayoutType {
    LAYOUT_TYPE_UNSPECIFIED,
    LAYOUT_TYPE_MPU,
    LAYOUT_TYPE_BANNER;

    private static final EnumEntries<SimpleLayoutType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SimpleLayoutType> getEntries() {
        return $ENTRIES;
    }
}
