package app.ads8;

import org.jetbrains.annotations.NotNull;

public enum FeedClickSource {
    OnReturnToFeed,
    OnItemClick,
    Unspecified;

    /**
     * Built once from values(). Reordering the constants changes entry order and ordinals.
     */
    private static final Qw.a_2<FeedClickSource> $ENTRIES = Qw.b_2.a(values());

    @NotNull
    public static Qw.a_2<FeedClickSource> getEntries() {
        return $ENTRIES;
    }
}
