/*
 * Builds, once at class load, an array indexed by FeedViewType ordinal that gives each listed
 * constant a case number from 1 to 16. Switch code reads SWITCH_MAP[value.ordinal()] and branches
 * on that number. Because ordinals are looked up at run time, the numbers stay right if the enum's
 * constants are reordered.
 */
package ad.tracker;

import app.feed.view.FeedViewType;

/**
 * Ordinal-to-case table used by switch statements over {@link FeedViewType}.
 */
public final class ViewTypeSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        // Sized from the enum's current constant count; any constant not listed below keeps the
        // default 0.
        int[] ordinals = new int[FeedViewType.values().length];
        // Each assignment has its own try. A constant absent from the FeedViewType present at run
        // time raises NoSuchFieldError, which leaves just that slot unset while the rest still
        // fill.
        try {
            ordinals[FeedViewType.VIEW_TYPE_SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_ARTICLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_ADAPTIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_HALF_SCREEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_COLLAPSIBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_UNSPECIFIED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.UNRECOGNIZED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_SMALL_CARD.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_MEDIUM_CARD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_LARGE_CARD.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_HERO_CARD.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot is filled. For example, the slot at VIEW_TYPE_CARD's
        // ordinal holds 7.
        SWITCH_MAP = ordinals;
    }
}
