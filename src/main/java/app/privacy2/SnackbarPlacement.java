/*
 * Three snackbar placement constants, with getEntries returning a single EnumEntries list built
 * once from values().
 */
package app.privacy2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SnackbarPlacement {
    FEED,
    STAY_INFORMED_OVERLAY,
    BRIEFINGS;

    /**
     * Built once when the class initializes, so getEntries returns the same list on every call
     * instead of copying a new array the way values() does.
     */
    private static final EnumEntries<SnackbarPlacement> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SnackbarPlacement> getEntries() {
        return $ENTRIES;
    }
}
