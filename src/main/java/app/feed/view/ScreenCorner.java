/*
 * Two screen corners, TOP_LEFT and TOP_RIGHT, with getEntries returning one list built once in
 * declaration order.
 */
package app.feed.view;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenCorner {
    TOP_LEFT,
    TOP_RIGHT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenCorner> getEntries() {
        return ENTRIES;
    }
}
