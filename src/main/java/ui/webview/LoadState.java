/*
 * Three page-load outcomes returned by the load calculators; getEntries gives the cached list in
 * declaration order.
 */
package ui.webview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoadState {
    LOADING,
    LOADED,
    ERROR;

    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
