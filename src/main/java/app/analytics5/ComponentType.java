/*
 * Five kinds of UI component (button, link, text, list item, toggle), listed once in an
 * EnumEntries list in declaration order.
 */
package app.analytics5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ComponentType {
    BUTTON,
    LINK,
    TEXT,
    LIST_ITEM,
    TOGGLE;

    private static final EnumEntries<ComponentType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ComponentType> getEntries() {
        return entries;
    }
}
