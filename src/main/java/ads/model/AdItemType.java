/*
 * Enumerates the four kinds of ad item; getEntries returns them as a Kotlin EnumEntries list in
 * declaration order, built once from values().
 */
package ads.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AdItemType {
    SPONSORED_ITEM,
    GOOGLE_ITEM,
    NIMBUS_ITEM,
    VALUATION_ENGINE_ITEM;

    private static final EnumEntries<AdItemType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AdItemType> getEntries() {
        return entries;
    }
}
