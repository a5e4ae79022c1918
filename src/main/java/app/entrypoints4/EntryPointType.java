/*
 * Enumerates the entry point kinds; getEntries returns one EnumEntries list, built from values()
 * once at class load and shared by all callers.
 */
package app.entrypoints4;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EntryPointType {
    UNSPECIFIED,
    HOME_MINUS_ONE,
    NOTIFICATION_SDK,
    LOCKSCREEN_WIDGET,
    BRIEFINGS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EntryPointType> getEntries() {
        return $ENTRIES;
    }

}
