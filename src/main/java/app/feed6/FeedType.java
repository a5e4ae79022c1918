/*
 * Five feed kinds; getEntries returns a single EnumEntries list built from values() when the class
 * initialises, in declaration order.
 */
package app.feed6;

import org.jetbrains.annotations.NotNull;

public enum FeedType {
    ARTICLE_FEED,
    VIDEO_FEED,
    VERTICAL_VIDEO,
    PLEX,
    STORYTELLER;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<FeedType> getEntries() {
        return $ENTRIES;
    }
}
