package app.device;

import org.jetbrains.annotations.NotNull;

/**
 * Lifecycle of a loadable screen; INITIAL is the state before any load starts.
 */
public enum LoadState {
    INITIAL,
    ERROR,
    LOADING,
    LOADED;

    /**
     * Built once from values() so each read of the entries avoids a fresh array copy.
     */
    private static final Qw.a_2 $ENTRIES = Qw.b_2.a(values());

    @NotNull
    public static Qw.a_2<LoadState> getEntries() {
        return $ENTRIES;
    }
}
