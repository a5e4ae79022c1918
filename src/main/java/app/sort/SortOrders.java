/*
 * Holds the shared comparators, each built once in the static initializer. byClipEntityOrder and
 * byClipModelOrder nest three stages: live first, then unviewed first, then ascending sort order,
 * with each inner stage deciding unless it returns 0. byRank sorts ClipEntity values by live
 * status alone. None of them keeps mutable state.
 */
package app.sort;

public abstract class SortOrders {

    public static final ClipEntitySecondaryFallbackComparator byClipEntityOrder;

    public static final ClipModelSecondaryFallbackComparator byClipModelOrder;

    public static final ClipEntityRankComparator byRank;

    static {
        ClipEntityPrimaryComparator clipEntityPrimaryComparator = new ClipEntityPrimaryComparator();
        ClipEntityFallbackComparator clipEntityFallbackComparator = new ClipEntityFallbackComparator(clipEntityPrimaryComparator);
        byClipEntityOrder = new ClipEntitySecondaryFallbackComparator(clipEntityFallbackComparator);
        ClipModelPrimaryComparator clipModelPrimaryComparator = new ClipModelPrimaryComparator();
        ClipModelFallbackComparator clipModelFallbackComparator = new ClipModelFallbackComparator(clipModelPrimaryComparator);
        byClipModelOrder = new ClipModelSecondaryFallbackComparator(clipModelFallbackComparator);
        byRank = new ClipEntityRankComparator();
    }
}
