/*
 * Six settings sections with UNSPECIFIED last; getEntries returns an EnumEntries list that
 * values() fills once at class load, keeping the declaration order.
 */
package account.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SettingsSection {
    ENTRY_POINTS,
    IN_APP_UPDATES,
    RESET_MY_DATA,
    PRIVACY_SETTINGS,
    APP_NOTIFICATION_SETTINGS,
    UNSPECIFIED;

    private static final EnumEntries<SettingsSection> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SettingsSection> getEntries() {
        return entries;
    }
}
