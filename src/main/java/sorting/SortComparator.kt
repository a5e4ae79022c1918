/*
 * Orders values in one of two modes: kind 0 compares lists by their first key, and any other kind
 * compares ranked items by rank.
 */
package sorting

import ordering.RankedItem

/** Compares lists by their first element (kind 0), or ranked items by rank otherwise. */
class SortComparator(val kind: Int) : Comparator<Any> {
    override fun compare(
        o1: Any,
        o2: Any,
    ): Int =
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val left = o1 as List<ContentChipEvent.Key>
                @Suppress("UNCHECKED_CAST")
                val right = o2 as List<ContentChipEvent.Key>
                // Both lists must be non-empty, or reading element 0 throws.
                left[0].compareTo(right[0])
            }

            else -> {
                val left = o1 as RankedItem
                val right = o2 as RankedItem
                left.rank.compareTo(right.rank)
            }
        }
}
