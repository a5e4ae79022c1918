/*
 * Four loading phases; ENTRIES is built once from values(), so getEntries returns the same list on
 * every call without copying the array again.
 */
package status.time;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoadState {
    REFRESHING,
    APPENDING,
    LOADED,
    ERROR;

    private static final EnumEntries<LoadState> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return ENTRIES;
    }
}
