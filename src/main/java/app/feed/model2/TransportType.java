package app.feed.model2;

import org.jetbrains.annotations.NotNull;

/**
 * Transport category with an UNKNOWN fallback for anything that is neither wifi nor cellular.
 */
public enum TransportType {
    WIFI,
    CELLULAR,
    UNKNOWN;

    private static final Qw.a_2 $ENTRIES = Qw.b_2.a(values());

    @NotNull
    public static Qw.a_2<TransportType> getEntries() {
        return $ENTRIES;
    }
}
