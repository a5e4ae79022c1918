/*
 * Enum of three scroll directions, UNKNOWN alongside UP and DOWN, with entries cached for the
 * enum-entries API.
 */
package direction;

import org.jetbrains.annotations.NotNull;

public enum ScrollDirection {
    UP,
    DOWN,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @NotNull
    public static kotlin.enums.EnumEntries<ScrollDirection> getEntries() {
        return entries;
    }
}
