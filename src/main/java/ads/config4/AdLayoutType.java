/*
 * Lists the ad layout kinds as constants, from an unspecified default to dynamic; getEntries
 * returns one entries list built once from values().
 */
package ads.config4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AdLayoutType {
    LAYOUT_TYPE_UNSPECIFIED,
    LAYOUT_TYPE_BANNER,
    LAYOUT_TYPE_MPU,
    LAYOUT_TYPE_NATIVE,
    LAYOUT_TYPE_NATIVE_ADAPTIVE,
    LAYOUT_TYPE_DYNAMIC;

    /**
     * Built once when the class loads, so every getEntries call returns this same list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AdLayoutType> getEntries() {
        return entries;
    }
}
