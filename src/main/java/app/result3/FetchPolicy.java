/*
 * Three fetch modes; ENTRIES is built once from values(), so getEntries returns the same list on
 * every call without copying the array again.
 */
package app.result3;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FetchPolicy {
    CACHE_FIRST,
    FORCE_FETCH,
    CACHE_ONLY;

    @NotNull
    private static final EnumEntries<FetchPolicy> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FetchPolicy> getEntries() {
        return ENTRIES;
    }
}
