/*
 * Lists the two places a briefing ad can appear: a bottom banner or the feed.
 */
package ads.briefing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AdPlacement {
    BOTTOM_BANNER,
    FEED;

    /**
     * The entries list is built once from values(), and getEntries() returns that same list each
     * time.
     */
    private static final EnumEntries<AdPlacement> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AdPlacement> getEntries() {
        return $ENTRIES;
    }
}
