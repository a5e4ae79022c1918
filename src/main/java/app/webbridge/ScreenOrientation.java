/*
 * Enumerates screen orientations for the web bridge, with NONE as an explicit no-orientation
 * value, and caches the entries list.
 */
package app.webbridge;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE,
    NONE;

    private static final EnumEntries<ScreenOrientation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenOrientation> getEntries() {
        return $ENTRIES;
    }
}
