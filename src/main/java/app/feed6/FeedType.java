package app.feed6;

import org.jetbrains.annotations.NotNull;

public enum FeedType {
    ARTICLE_FEED,
    VIDEO_FEED,
    VERTICAL_VIDEO,
    PLEX,
    STORYTELLER;

    private static final Qw.a_2 $ENTRIES = Qw.b_2.a(values());

    @NotNull
    public static Qw.a_2<FeedType> getEntries() {
        return $ENTRIES;
    }
}
