/*
 * Enum of five placements with UNSPECIFIED first, so its ordinal is 0; getEntries returns the list
 * built once.
 */
package entrypoint;

import org.jetbrains.annotations.NotNull;

public enum Placement {
    UNSPECIFIED,
    HOME_MINUS_ONE,
    NOTIFICATION_SDK,
    LOCKSCREEN_WIDGET,
    BRIEFINGS;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<Placement> getEntries() {
        return entries;
    }
}
