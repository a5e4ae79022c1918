package app.webbridge;

import org.jetbrains.annotations.NotNull;

import Qw.a_2;
import Qw.b_2;

/**
 * NONE means no orientation is given.
 */
public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE,
    NONE;

    private static final a_2<ScreenOrientation> $ENTRIES = b_2.a(values());

    @NotNull
    public static a_2<ScreenOrientation> getEntries() {
        return $ENTRIES;
    }
}
