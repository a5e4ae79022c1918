/*
 * Lists the three feed section kinds. getEntries returns one EnumEntries list, built once from
 * values() in declaration order.
 */
package app.feed.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Identifies a section type.
 */
public enum ContentSection {
    BRIEFINGS,
    READ,
    CATEGORIES;

    private static final EnumEntries<ContentSection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ContentSection> getEntries() {
        return $ENTRIES;
    }
}
