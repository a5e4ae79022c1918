/*
 * Names the network transport as WIFI, CELLULAR or UNKNOWN; getEntries returns one shared entry
 * list built from values().
 */
package app.feed.model2;

import org.jetbrains.annotations.NotNull;

public enum TransportType {
    WIFI,
    CELLULAR,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<TransportType> getEntries() {
        return $ENTRIES;
    }
}
