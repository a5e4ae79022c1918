/*
 * Sixteen FeedViewType constants, each paired with its own case number from 1 to 16, stored by
 * ordinal. Switch statements can index this table with a constant's ordinal and branch on the
 * stable number instead of on the ordinal itself.
 */
package ads.briefing;

import app.feed.view.FeedViewType;

public final class ViewTypeSwitchMapC {
    public static final int[] $SwitchMap$proto$ViewType;

    static {
        // The array length follows the enum size, so indexing with any ordinal stays in range;
        // entries that are not assigned stay 0.
        int[] is = new int[FeedViewType.values().length];
        is[FeedViewType.VIEW_TYPE_SMALL.ordinal()] = 1;
        is[FeedViewType.VIEW_TYPE_MEDIUM.ordinal()] = 2;
        is[FeedViewType.VIEW_TYPE_ARTICLE.ordinal()] = 3;
        is[FeedViewType.VIEW_TYPE_LARGE.ordinal()] = 4;
        is[FeedViewType.VIEW_TYPE_ADAPTIVE.ordinal()] = 5;
        is[FeedViewType.VIEW_TYPE_HALF_SCREEN.ordinal()] = 6;
        is[FeedViewType.VIEW_TYPE_CARD.ordinal()] = 7;
        is[FeedViewType.VIEW_TYPE_COLLAPSIBLE.ordinal()] = 8;
        is[FeedViewType.VIEW_TYPE_UNSPECIFIED.ordinal()] = 9;
        is[FeedViewType.UNRECOGNIZED.ordinal()] = 10;
        is[FeedViewType.VIEW_TYPE_SMALL_CARD.ordinal()] = 11;
        is[FeedViewType.VIEW_TYPE_MEDIUM_CARD.ordinal()] = 12;
        is[FeedViewType.VIEW_TYPE_LARGE_CARD.ordinal()] = 13;
        is[FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD.ordinal()] = 14;
        is[FeedViewType.VIEW_TYPE_HERO_CARD.ordinal()] = 15;
        is[FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD.ordinal()] = 16;
        $SwitchMap$proto$ViewType = is;
    }
}
