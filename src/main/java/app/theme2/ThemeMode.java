/*
 * Lists three theme modes, light only, dark only and both, and exposes them as a cached
 * EnumEntries list.
 */
package app.theme2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ThemeMode {
    LIGHT_ONLY,
    DARK_ONLY,
    LIGHT_AND_DARK;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order on every
     * call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ThemeMode> getEntries() {
        return entries;
    }
}
