/*
 * Sixteen feed view layouts, from VIEW_TYPE_SMALL at ordinal 0 to UNRECOGNIZED at ordinal 15;
 * getEntries returns a list built once from values() in declaration order, so inserting or
 * reordering constants shifts every later ordinal.
 */
package app.feed.view;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedViewType {
    VIEW_TYPE_SMALL,
    VIEW_TYPE_MEDIUM,
    VIEW_TYPE_LARGE,
    VIEW_TYPE_ARTICLE,
    VIEW_TYPE_CARD,
    VIEW_TYPE_ADAPTIVE,
    VIEW_TYPE_HALF_SCREEN,
    VIEW_TYPE_COLLAPSIBLE,
    VIEW_TYPE_UNSPECIFIED,
    VIEW_TYPE_SMALL_CARD,
    VIEW_TYPE_MEDIUM_CARD,
    VIEW_TYPE_LARGE_CARD,
    VIEW_TYPE_SMALL_VERTICAL_CARD,
    VIEW_TYPE_MEDIUM_VERTICAL_CARD,
    VIEW_TYPE_HERO_CARD,
    UNRECOGNIZED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FeedViewType> getEntries() {
        return ENTRIES;
    }
}
