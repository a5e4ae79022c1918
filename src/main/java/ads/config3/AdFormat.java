/*
 * Enumerates the ad formats, with UNSPECIFIED as a catch-all, and exposes them as Kotlin
 * EnumEntries.
 */
package ads.config3;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdFormat {
    MPU,
    BANNER,
    NATIVE,
    DYNAMIC,
    UNSPECIFIED;

    /**
     * Built once from values(), so every getEntries call returns this same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AdFormat> getEntries() {
        return $ENTRIES;
    }
}
