/*
 * Lists the five kinds of feed card; getEntries returns one entry list, built from values() when
 * the enum loads.
 */
package app.feed.model2;

import org.jetbrains.annotations.NotNull;

public enum FeedCardKind {
    START,
    PERIGON,
    VIDEO_ELEPHANT,
    GARRETIX,
    SPONSORED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<FeedCardKind> getEntries() {
        return $ENTRIES;
    }
}
