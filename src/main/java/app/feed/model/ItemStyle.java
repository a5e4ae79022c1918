/*
 * Two item styles, PILL then CARD. getEntries returns one cached EnumEntries list, created from
 * values() when the enum is initialized.
 */
package app.feed.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/** Presentation style for content items. */
public enum ItemStyle {
    PILL,
    CARD;

    private static final EnumEntries<ItemStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ItemStyle> getEntries() {
        return $ENTRIES;
    }
}
