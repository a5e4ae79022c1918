/*
 * Five feed item kinds, exposed as a Kotlin EnumEntries list built once from values(), so each
 * ordinal follows declaration order.
 */
package data.remote;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeedItemType {
    READ,
    GARRETIX,
    ARTICLE,
    BRIEFING,
    CATEGORY;

    private static final EnumEntries<FeedItemType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FeedItemType> getEntries() {
        return entries;
    }
}
