/*
 * Lists three briefings load outcomes, a feed request error, an empty feed or success, and caches
 * Kotlin EnumEntries.
 */
package app.briefings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BriefingsLoadResult {
    ERROR_FEED_REQUEST,
    ERROR_EMPTY_FEED,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BriefingsLoadResult> getEntries() {
        return $ENTRIES;
    }
}
