/*
 * Built once at class load: each FeedType ordinal maps to a case number, from ARTICLE_FEED as 1
 * through STORYTELLER as 5. Any other constant's slot stays 0, and a NoSuchFieldError for a
 * missing constant is swallowed, which leaves that slot 0 as well.
 */
package app.feed.routing;

import app.navbar.FeedType;

/**
 * Maps FeedType ordinals to the cases of a switch over FeedType.
 */
public final class FeedTypeSwitchMap {
    public static final int[] $SwitchMap$feed$FeedType;

    static {
        int[] mapping = new int[FeedType.values().length];
        try {
            mapping[FeedType.ARTICLE_FEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedType.VIDEO_FEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedType.VIDEO_WEBVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedType.PLEX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedType.STORYTELLER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$feed$FeedType = mapping;
    }
}
