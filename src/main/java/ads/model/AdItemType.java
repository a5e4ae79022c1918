package ads.model;

import app.common.enums.EnumEntries;
import app.common.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Ad item sources. The declaration order fixes each constant's ordinal.
 */
public enum AdItemType {
    SPONSORED_ITEM,
    GOOGLE_ITEM,
    NIMBUS_ITEM,
    VALUATION_ENGINE_ITEM;

    /**
     * Built once from values(), so every call shares a single entries list.
     */
    private static final EnumEntries<AdItemType> entries = EnumEntriesKt.toEntries(values());

    @NotNull
    public static EnumEntries<AdItemType> getEntries() {
        return entries;
    }
}
