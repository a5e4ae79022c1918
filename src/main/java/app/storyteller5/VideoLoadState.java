/*
 * Three video load states, ERROR, NO_VIDEO and NOT_INITIALISED, exposed through getEntries as a
 * list built once at class load.
 */
package app.storyteller5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VideoLoadState {
    ERROR,
    NO_VIDEO,
    NOT_INITIALISED;

    private static final EnumEntries<VideoLoadState> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VideoLoadState> getEntries() {
        return entries;
    }
}
