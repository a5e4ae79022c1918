package ads.briefing;

import proto.ViewType;

/**
 * Same ordinal-to-case table as ViewTypeSwitchMapA; unlisted ordinals read 0 and hit the default
 * branch.
 */
public final class ViewTypeSwitchMapB {
    public static final int[] $SwitchMap$proto$ViewType;

    static {
        // Sized from values() so newly added constants stay inside the array bounds.
        int[] is = new int[ViewType.values().length];
        is[ViewType.VIEW_TYPE_SMALL.ordinal()] = 1;
        is[ViewType.VIEW_TYPE_MEDIUM.ordinal()] = 2;
        is[ViewType.VIEW_TYPE_ARTICLE.ordinal()] = 3;
        is[ViewType.VIEW_TYPE_LARGE.ordinal()] = 4;
        is[ViewType.VIEW_TYPE_ADAPTIVE.ordinal()] = 5;
        is[ViewType.VIEW_TYPE_HALF_SCREEN.ordinal()] = 6;
        is[ViewType.VIEW_TYPE_CARD.ordinal()] = 7;
        is[ViewType.VIEW_TYPE_COLLAPSIBLE.ordinal()] = 8;
        is[ViewType.VIEW_TYPE_UNSPECIFIED.ordinal()] = 9;
        is[ViewType.UNRECOGNIZED.ordinal()] = 10;
        is[ViewType.VIEW_TYPE_SMALL_CARD.ordinal()] = 11;
        is[ViewType.VIEW_TYPE_MEDIUM_CARD.ordinal()] = 12;
        is[ViewType.VIEW_TYPE_LARGE_CARD.ordinal()] = 13;
        is[ViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD.ordinal()] = 14;
        is[ViewType.VIEW_TYPE_HERO_CARD.ordinal()] = 15;
        is[ViewType.VIEW_TYPE_SMALL_VERTICAL_CARD.ordinal()] = 16;
        $SwitchMap$proto$ViewType = is;
    }
}
