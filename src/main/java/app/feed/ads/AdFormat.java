/*
 * Lists four ad formats and exposes them through getEntries, which returns one EnumEntries list
 * built from values() when the class loads.
 */
package app.feed.ads;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AdFormat {
    MPU,
    BANNER,
    GRID_ITEM,
    CAROUSEL_ITEM;

    private static final EnumEntries<AdFormat> getEntries$entries = EnumEntriesKt.enumEntries(AdFormat.values());
    @NotNull
    public static EnumEntries<AdFormat> getEntries() {
        return getEntries$entries;
    }
}
