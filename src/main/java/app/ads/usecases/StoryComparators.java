package app.ads.usecases;

import org.jetbrains.annotations.NotNull;

import app.clips.ItemOrderComparator;
import app.clips.OrderComparator;

/**
 * Builds chained comparators once, in a fixed order; each later stage only breaks ties left by the
 * earlier ones.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryComparators {

    @NotNull
    public static final StoryComparatorsCompanion Companion = new StoryComparatorsCompanion();

    public static final Lw.b_2 pinnedFirst;

    public static final Lw.b_2 liveFirst;

    public static final ItemOrderComparator defaultSort;

    static {
        // Story order: pinned, then live, then the ad, sponsored and publishAt stages, then the
        // article stage last.
        PinnedFirstComparator pinnedFirstComparator = new PinnedFirstComparator();
        LiveFirstComparator liveFirstComparator = new LiveFirstComparator();
        Lw.b_2 pinnedThenLive = new Lw.b_2(pinnedFirstComparator, liveFirstComparator);

        AdItemLambda adItemLambda = new AdItemLambda();
        Lw.b_2 chained1 = new Lw.b_2(pinnedThenLive, adItemLambda);

        SponsoredItemLambda sponsoredItemLambda = new SponsoredItemLambda();
        Lw.a_2 holder1 = new Lw.a_2(sponsoredItemLambda);
        Lw.b_2 chained2 = new Lw.b_2(chained1, holder1);

        PublishAtComparator publishAtComparator = new PublishAtComparator(0);
        Lw.a_2 holder2 = new Lw.a_2(publishAtComparator);
        Lw.b_2 chained3 = new Lw.b_2(chained2, holder2);

        ArticleItemLambda articleItemLambda = new ArticleItemLambda();
        pinnedFirst = new Lw.b_2(chained3, articleItemLambda);

        // Item order follows the same pattern: pinned, live, the action stages, then newest
        // publishAt, then OrderComparator(1).
        PinnedItemComparator pinnedItemComparator = new PinnedItemComparator();
        LiveItemComparator liveItemComparator = new LiveItemComparator();
        Lw.b_2 chainedItem1 = new Lw.b_2(pinnedItemComparator, liveItemComparator);

        ActionEvent actionEvent = new ActionEvent();
        Lw.b_2 chainedItem2 = new Lw.b_2(chainedItem1, actionEvent);

        ActionManager actionManager = new ActionManager();
        Lw.a_2 holderItem1 = new Lw.a_2(actionManager);
        Lw.b_2 chainedItem3 = new Lw.b_2(chainedItem2, holderItem1);

        PublishAtItemComparator publishAtItemComparator = new PublishAtItemComparator();
        Lw.a_2 holderItem2 = new Lw.a_2(publishAtItemComparator);
        Lw.b_2 chainedItem4 = new Lw.b_2(chainedItem3, holderItem2);

        // This final stage breaks ties only when every earlier stage finds the items equal.
        OrderComparator orderComparator = new OrderComparator(1);
        liveFirst = new Lw.b_2(chainedItem4, orderComparator);

        defaultSort = new ItemOrderComparator(1);
    }
}
