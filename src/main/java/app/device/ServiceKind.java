package app.device;

import org.jetbrains.annotations.NotNull;

/**
 * NONE marks a feed without either service.
 */
public enum ServiceKind {
    SERVICE_RIBBON,
    SERVICE_BRIEFINGS,
    NONE;

    private static final Qw.a_2 $ENTRIES = Qw.b_2.a(values());

    @NotNull
    public static Qw.a_2<ServiceKind> getEntries() {
        return $ENTRIES;
    }
}
