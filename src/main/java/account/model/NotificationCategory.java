/*
 * Two notification categories, UNSPECIFIED and NOTIFICATIONS, whose constants are cached once in
 * an EnumEntries list built from values() when the class loads.
 */
package account.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NotificationCategory {
    UNSPECIFIED,
    NOTIFICATIONS;

    private static final EnumEntries<NotificationCategory> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NotificationCategory> getEntries() {
        return entries;
    }
}
