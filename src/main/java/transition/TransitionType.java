/*
 * Enumerates two transition kinds, NONE and FADE, and caches Kotlin EnumEntries built from
 * values().
 */
package transition;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TransitionType {
    NONE,
    FADE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TransitionType> getEntries() {
        return $ENTRIES;
    }
}
