/*
 * Two refresh sources, the briefings screen and a one-time expedited worker. getEntries returns
 * one EnumEntries list built once from values().
 */
package briefings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Describes what triggered a refresh call.
 */
public enum RefreshTrigger {
    BRIEFINGS_SCREEN,
    ONE_TIME_EXPEDITED_WORKER;

    private static final EnumEntries<RefreshTrigger> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RefreshTrigger> getEntries() {
        return $ENTRIES;
    }
}
