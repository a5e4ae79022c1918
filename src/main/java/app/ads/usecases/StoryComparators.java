/*
 * Builds two multi-stage comparators once, at class load, with Kotlin's then and nullsLast:
 * pinnedFirst over Story objects and liveFirst over StoryReadStatus items, plus defaultSort.
 * invoke sorts a StoryReadStatus list with liveFirst when its flag is true and with defaultSort
 * otherwise. The static fields are shared by every StoryComparators instance, so each new instance
 * adds no extra setup.
 */
package app.ads.usecases;

import org.jetbrains.annotations.NotNull;

import app.clips.ItemOrderComparator;
import app.clips.OrderComparator;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryComparators {

    @NotNull
    public static final StoryComparatorsCompanion Companion = new StoryComparatorsCompanion();

    // Holds the complete Story chain from the static block, ending with StoryIdComparator.
    public static final java.util.Comparator pinnedFirst;

    // Holds the complete StoryReadStatus chain, ending with OrderComparator(1); invoke uses it
    // when isForward is true.
    public static final java.util.Comparator liveFirst;

    public static final ItemOrderComparator defaultSort;

    static {
        // Story order: pinned, then live, then the unread, sortOrder and publishAt stages, then the
        // id stage last.
        PinnedFirstComparator pinnedFirstComparator = new PinnedFirstComparator();
        LiveFirstComparator liveFirstComparator = new LiveFirstComparator();
        // then consults the second comparator only when the first returns 0, so a pinned story
        // that is not live precedes an unpinned live one.
        java.util.Comparator pinnedThenLive = kotlin.comparisons.ComparisonsKt.then(pinnedFirstComparator, liveFirstComparator);

        UnreadStoryFirstComparator unreadStoryFirstComparator = new UnreadStoryFirstComparator();
        java.util.Comparator chained1 = kotlin.comparisons.ComparisonsKt.then(pinnedThenLive, unreadStoryFirstComparator);

        StorySortOrderComparator storySortOrderComparator = new StorySortOrderComparator();
        // nullsLast puts a null element after every non-null one and passes non-null pairs to the
        // wrapped comparator unchanged.
        java.util.Comparator holder1 = kotlin.comparisons.ComparisonsKt.nullsLast(storySortOrderComparator);
        java.util.Comparator chained2 = kotlin.comparisons.ComparisonsKt.then(chained1, holder1);

        PublishAtComparator publishAtComparator = new PublishAtComparator(0);
        java.util.Comparator holder2 = kotlin.comparisons.ComparisonsKt.nullsLast(publishAtComparator);
        java.util.Comparator chained3 = kotlin.comparisons.ComparisonsKt.then(chained2, holder2);

        StoryIdComparator storyIdComparator = new StoryIdComparator();
        // The Story chain ends here; stories tied on every earlier stage are finally ordered by
        // StoryIdComparator.
        pinnedFirst = kotlin.comparisons.ComparisonsKt.then(chained3, storyIdComparator);

        // Item order follows the same pattern: pinned, live, the unread and sortOrder stages, then newest
        // publishAt, then OrderComparator(1).
        PinnedItemComparator pinnedItemComparator = new PinnedItemComparator();
        LiveItemComparator liveItemComparator = new LiveItemComparator();
        java.util.Comparator chainedItem1 = kotlin.comparisons.ComparisonsKt.then(pinnedItemComparator, liveItemComparator);

        UnreadItemFirstComparator unreadItemFirstComparator = new UnreadItemFirstComparator();
        java.util.Comparator chainedItem2 = kotlin.comparisons.ComparisonsKt.then(chainedItem1, unreadItemFirstComparator);

        ItemSortOrderComparator itemSortOrderComparator = new ItemSortOrderComparator();
        java.util.Comparator holderItem1 = kotlin.comparisons.ComparisonsKt.nullsLast(itemSortOrderComparator);
        java.util.Comparator chainedItem3 = kotlin.comparisons.ComparisonsKt.then(chainedItem2, holderItem1);

        PublishAtItemComparator publishAtItemComparator = new PublishAtItemComparator();
        java.util.Comparator holderItem2 = kotlin.comparisons.ComparisonsKt.nullsLast(publishAtItemComparator);
        java.util.Comparator chainedItem4 = kotlin.comparisons.ComparisonsKt.then(chainedItem3, holderItem2);

        OrderComparator orderComparator = new OrderComparator(1);
        // The item chain matches the Story chain stage for stage, except that OrderComparator(1)
        // replaces the id stage at the end.
        liveFirst = kotlin.comparisons.ComparisonsKt.then(chainedItem4, orderComparator);

        defaultSort = new ItemOrderComparator(1);
    }

    /**
     * Orders the pager's stories: with read/unread ordering on (the feed's enableReadUnreadOrdering,
     * which the pager passes here), by the item order above (pinned, live, unread first, ...);
     * otherwise by the default order.
     */
    @NotNull
    public final java.util.List<StoryReadStatus> invoke(@NotNull java.util.List<StoryReadStatus> stories, boolean isForward) {
        // sortedWith returns a new list and leaves the input untouched. The sort is stable, so
        // items equal under the chosen comparator keep their input order, and an empty list gives
        // an empty list.
        return kotlin.collections.CollectionsKt.sortedWith(stories, isForward ? liveFirst : defaultSort);
    }
}
