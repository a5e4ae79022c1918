/*
 * Three load states, loading, content and error; the entries list is built once from values() and
 * getEntries hands out that same list.
 */
package app.briefings6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * Top-level load state for the briefings container.
 */
public enum LoadState {
    LOADING,
    CONTENT,
    ERROR;

    private static final EnumEntries<LoadState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return $ENTRIES;
    }
}
