/*
 * Three layout modes for item lists. getEntries returns the same EnumEntries list on each call,
 * built once from values() in declaration order.
 */
package app.feed.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/** Layout mode for a list of items. */
public enum LayoutMode {
    LIST,
    GRID,
    CAROUSEL;

    private static final EnumEntries<LayoutMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LayoutMode> getEntries() {
        return $ENTRIES;
    }
}
