/*
 * Lists network kinds from 2G through 5G, plus Wi-Fi and none, with a cached EnumEntries view of
 * all six.
 */
package app.connectivity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NetworkType {
    TWO_G,
    THREE_G,
    FOUR_G,
    FIVE_G,
    WIFI,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NetworkType> getEntries() {
        return $ENTRIES;
    }
}
