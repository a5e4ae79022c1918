/*
 * Enumerates ad layout kinds, starting with an unspecified default.
 */
package ads.config2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdLayoutType {
    LAYOUT_TYPE_UNSPECIFIED,
    LAYOUT_TYPE_BANNER,
    LAYOUT_TYPE_MPU,
    LAYOUT_TYPE_NATIVE,
    LAYOUT_TYPE_NATIVE_ADAPTIVE;

    /**
     * Built once from values(), which copies an array on each call, so getEntries shares one list.
     */
    private static final EnumEntries<AdLayoutType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AdLayoutType> getEntries() {
        return $ENTRIES;
    }
}
