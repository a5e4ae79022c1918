/*
 * Five ad item kinds, including a not-set value. getEntries returns a list built once from
 * values(), in declaration order.
 */
package app.ads8;

import org.jetbrains.annotations.NotNull;

public enum AdItemType {
    ADMOB_ITEM,
    GAM_ITEM,
    GAM_APS_ITEM,
    NIMBUS_ITEM,
    PROVIDER_NOT_SET;

    private static final kotlin.enums.EnumEntries<AdItemType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<AdItemType> getEntries() {
        return $ENTRIES;
    }
}
