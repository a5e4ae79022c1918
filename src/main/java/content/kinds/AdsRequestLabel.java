package content.kinds;

import org.jetbrains.annotations.NotNull;

public enum AdsRequestLabel {
    READ, WATCH, GARRETIX, ARTICLE, BRIEFING, CATEGORY;

    /**
     * Captured once from values(); getEntries always returns this same instance.
     */
    private static final Qw.a_2 $ENTRIES = Qw.b_2.a(values());

    @NotNull
    public static Qw.a_2<AdsRequestLabel> getEntries() {
        return $ENTRIES;
    }
}
