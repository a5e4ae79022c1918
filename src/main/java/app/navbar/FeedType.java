/*
 * Names five feed kinds; getEntries returns them in declaration order through one EnumEntries list
 * built from values() when the class loads.
 */
package app.navbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeedType {
    ARTICLE_FEED,
    VIDEO_FEED,
    VIDEO_WEBVIEW,
    PLEX,
    STORYTELLER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FeedType> getEntries() {
        return $ENTRIES;
    }
}
