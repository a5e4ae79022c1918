package app.feed.model2;

import org.jetbrains.annotations.NotNull;

/**
 * Kinds of cards in the feed; entries follow declaration order.
 */
public enum FeedCardKind {
    START,
    PERIGON,
    VIDEO_ELEPHANT,
    GARRETIX,
    SPONSORED;

    private static final Qw.a_2 $ENTRIES = Qw.b_2.a(values());

    @NotNull
    public static Qw.a_2<FeedCardKind> getEntries() {
        return $ENTRIES;
    }
}
