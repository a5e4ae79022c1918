/*
 * Two kinds of settings row, an action item and a section, with the constants cached once in an
 * EnumEntries list.
 */
package account.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SettingsRowType {
    ACTION_ITEM,
    SECTION;

    private static final EnumEntries<SettingsRowType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SettingsRowType> getEntries() {
        return entries;
    }
}
