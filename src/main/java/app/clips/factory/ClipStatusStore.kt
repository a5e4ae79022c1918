package app.clips.factory

import app.stories.Contract

/**
 * The pipeline field is shared by all instances and set once at class load.
 */
class ClipStatusStore(
    val statusRepository: Contract
) {

    companion object {
        @JvmField
        val pipeline: ReverseGroupComparatorH

        init {
            // The chained comparator is built but not kept.
            ReverseGroupComparator() then TimestampComparator() then WeightComparator()
            pipeline = ReverseGroupComparatorH()
        }
    }
}
