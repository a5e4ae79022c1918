package direction;

import org.jetbrains.annotations.NotNull;

public enum ScrollDirection {
    UP,
    DOWN,
    UNKNOWN;

    /**
     * Built once from values(), so entries keeps declaration order: UP, DOWN, UNKNOWN.
     */
    private static final Qw.a_2 entries = Qw.b_2.a(values());
    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @NotNull
    public static Qw.a_2<ScrollDirection> getEntries() {
        return entries;
    }
}
