/*
 * Two card image styles; getEntries hands back one entry list built from values() when the class
 * loads.
 */
package app.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardImageStyle {
    HERO,
    THUMBNAIL;

    private static final EnumEntries<CardImageStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CardImageStyle> getEntries() {
        return $ENTRIES;
    }
}
