/*
 * Two image size hints. getEntries hands back a single EnumEntries list built once from values(),
 * with HERO first and THUMBNAIL second.
 */
package app.feed.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Hint for image rendering size.
 */
public enum ImageSize {
    HERO,
    THUMBNAIL;

    private static final EnumEntries<ImageSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ImageSize> getEntries() {
        return $ENTRIES;
    }
}
