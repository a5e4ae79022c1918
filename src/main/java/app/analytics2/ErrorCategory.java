package app.analytics2;

import org.jetbrains.annotations.NotNull;

public enum ErrorCategory {
    LOADING,
    INVALID_TYPE,
    INVALID_ITEM_TYPE,
    PERMISSION,
    BLOCKED,
    CHANNEL,
    EXPIRED,
    OTHER;

    /**
     * Built once from values(), so every getEntries() call shares one list.
     */
    private static final Qw.a_2 entries = Qw.b_2.a(values());

    @NotNull
    public static Qw.a_2<ErrorCategory> getEntries() {
        return entries;
    }
}
