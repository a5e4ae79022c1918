/*
 * A table indexed by FeedViewType ordinal that gives each of the sixteen listed constants a case
 * number from 1 to 16, filled once in the static initializer.
 */
package app.briefings6;

import app.feed.view.FeedViewType;

/**
 * Ordinal lookup table for switches over {@link FeedViewType}.
 */
public final class ViewTypeLookup {
    public static final int[] $SwitchMap$app$feed$view$FeedViewType;

    static {
        // The length comes from values(), so every constant has a slot; any constant left out
        // below keeps 0 and matches no case.
        int[] ordinals = new int[FeedViewType.values().length];
        // Case numbers follow these lines, not ordinals: if VIEW_TYPE_SMALL had ordinal 5, slot 5
        // would hold 1.
        ordinals[FeedViewType.VIEW_TYPE_SMALL.ordinal()] = 1;
        ordinals[FeedViewType.VIEW_TYPE_MEDIUM.ordinal()] = 2;
        ordinals[FeedViewType.VIEW_TYPE_ARTICLE.ordinal()] = 3;
        ordinals[FeedViewType.VIEW_TYPE_LARGE.ordinal()] = 4;
        ordinals[FeedViewType.VIEW_TYPE_ADAPTIVE.ordinal()] = 5;
        ordinals[FeedViewType.VIEW_TYPE_HALF_SCREEN.ordinal()] = 6;
        ordinals[FeedViewType.VIEW_TYPE_CARD.ordinal()] = 7;
        ordinals[FeedViewType.VIEW_TYPE_COLLAPSIBLE.ordinal()] = 8;
        ordinals[FeedViewType.VIEW_TYPE_UNSPECIFIED.ordinal()] = 9;
        ordinals[FeedViewType.UNRECOGNIZED.ordinal()] = 10;
        ordinals[FeedViewType.VIEW_TYPE_SMALL_CARD.ordinal()] = 11;
        ordinals[FeedViewType.VIEW_TYPE_MEDIUM_CARD.ordinal()] = 12;
        ordinals[FeedViewType.VIEW_TYPE_LARGE_CARD.ordinal()] = 13;
        ordinals[FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD.ordinal()] = 14;
        ordinals[FeedViewType.VIEW_TYPE_HERO_CARD.ordinal()] = 15;
        ordinals[FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD.ordinal()] = 16;
        $SwitchMap$app$feed$view$FeedViewType = ordinals;
    }
}
