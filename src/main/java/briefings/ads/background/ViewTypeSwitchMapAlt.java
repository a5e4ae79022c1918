/*
 * Builds the same ordinal-to-number table as ViewTypeSwitchMap, entry for entry, mapping each
 * listed FeedViewType to a case number from 1 to 16.
 */
package briefings.ads.background;

import app.feed.view.FeedViewType;

public final class ViewTypeSwitchMapAlt {
   public static final int[] $SwitchMap$layout$ViewType;

   static {
      // Sized from values().length so every constant has a slot. Constants not listed below read
      // as 0, while for example VIEW_TYPE_CARD always maps to 7.
      int[] map = new int[FeedViewType.values().length];
      map[FeedViewType.VIEW_TYPE_SMALL.ordinal()] = 1;
      map[FeedViewType.VIEW_TYPE_MEDIUM.ordinal()] = 2;
      map[FeedViewType.VIEW_TYPE_ARTICLE.ordinal()] = 3;
      map[FeedViewType.VIEW_TYPE_LARGE.ordinal()] = 4;
      map[FeedViewType.VIEW_TYPE_ADAPTIVE.ordinal()] = 5;
      map[FeedViewType.VIEW_TYPE_HALF_SCREEN.ordinal()] = 6;
      map[FeedViewType.VIEW_TYPE_CARD.ordinal()] = 7;
      map[FeedViewType.VIEW_TYPE_COLLAPSIBLE.ordinal()] = 8;
      map[FeedViewType.VIEW_TYPE_UNSPECIFIED.ordinal()] = 9;
      map[FeedViewType.UNRECOGNIZED.ordinal()] = 10;
      map[FeedViewType.VIEW_TYPE_SMALL_CARD.ordinal()] = 11;
      map[FeedViewType.VIEW_TYPE_MEDIUM_CARD.ordinal()] = 12;
      map[FeedViewType.VIEW_TYPE_LARGE_CARD.ordinal()] = 13;
      map[FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD.ordinal()] = 14;
      map[FeedViewType.VIEW_TYPE_HERO_CARD.ordinal()] = 15;
      map[FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD.ordinal()] = 16;
      $SwitchMap$layout$ViewType = map;
   }
}
