/*
 * Orders the stages of ad playback progress.
 */
package tv.belsario.api.session

enum class AdQuartile {
    FIRST,
    SECOND,
    THIRD,
    COMPLETE;

    companion object {
        /**
         * Maps 1, 2 and 3 to the first three stages; any other value, including 0, negatives or 4,
         * yields COMPLETE.
         */
        internal fun fromInt(value: Int): AdQuartile = when (value) {
            1 -> FIRST
            2 -> SECOND
            3 -> THIRD
            else -> COMPLETE
        }
    }
}
