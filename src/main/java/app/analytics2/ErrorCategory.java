/*
 * Enumerates eight error categories and exposes them as a Kotlin EnumEntries list built once from
 * values(), in declaration order.
 */
package app.analytics2;

import org.jetbrains.annotations.NotNull;

public enum ErrorCategory {
    LOADING,
    INVALID_TYPE,
    INVALID_ITEM_TYPE,
    PERMISSION,
    BLOCKED,
    CHANNEL,
    EXPIRED,
    OTHER;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<ErrorCategory> getEntries() {
        return entries;
    }
}
