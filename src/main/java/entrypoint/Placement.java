package entrypoint;

import org.jetbrains.annotations.NotNull;

public enum Placement {
    UNSPECIFIED,
    HOME_MINUS_ONE,
    NOTIFICATION_SDK,
    LOCKSCREEN_WIDGET,
    BRIEFINGS;

    /**
     * Built once from values() in declaration order, UNSPECIFIED first.
     */
    private static final Qw.a_2 entries = Qw.b_2.a(values());

    @NotNull
    public static Qw.a_2<Placement> getEntries() {
        return entries;
    }
}
