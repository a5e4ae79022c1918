/*
 * Three feed click origins, Unspecified among them. getEntries returns the same EnumEntries list,
 * built once from values().
 */
package app.ads8;

import org.jetbrains.annotations.NotNull;

public enum FeedClickSource {
    OnReturnToFeed,
    OnItemClick,
    Unspecified;

    private static final kotlin.enums.EnumEntries<FeedClickSource> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<FeedClickSource> getEntries() {
        return $ENTRIES;
    }
}
