/*
 * Four load phases; getEntries returns one EnumEntries list built from values() at class
 * initialisation, in declaration order.
 */
package app.device;

import org.jetbrains.annotations.NotNull;

public enum LoadState {
    INITIAL,
    ERROR,
    LOADING,
    LOADED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<LoadState> getEntries() {
        return $ENTRIES;
    }
}
