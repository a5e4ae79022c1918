/*
 * Enumerates two navigation actions, web view and default; getEntries returns them in declaration
 * order, built once from values().
 */
package app.feed.modular;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MoreButtonNavAction {
    NAV_ACTION_WEB_VIEW,
    NAV_ACTION_DEFAULT;

    @NotNull
    public static EnumEntries<MoreButtonNavAction> getEntries() {
        return entries;
    }

    private static final EnumEntries<MoreButtonNavAction> entries = EnumEntriesKt.enumEntries(values());
}
