/*
 * Two placeholder styles, shimmer and plain background, with an entries list cached once.
 */
package placeholder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlaceholderType {
    SHIMMER,
    BACKGROUND;

    /**
     * Built once at class initialisation, so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PlaceholderType> getEntries() {
        return $ENTRIES;
    }
}
