package app.player

import app.ads.usecases.InputIndexComparator
import app.ads.usecases.RoundingDiffComparator
import app.ads.usecases.RoundingHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts a list of counts into integer percentages that sum to 100 using the
 * largest-remainder method, and emits them in the original input order.
 */
internal class PercentageFlowCollector(
    val downstream: FlowCollector<Any?>,
    val viewerContext: VideoPageViewModel,
) : FlowCollector<Any?> {
    /**
     * Example: counts 1,1,1 give 33.33 each, floors of 33 summing to 99, so one item with the
     * largest remainder gets +1, which gives 34,33,33.
     */
    override suspend fun emit(value: Any?) {
        val durations = value as List<*>
        val total = (durations as List<Int>).sum()
        if (total == 0) {
            downstream.emit(List(durations.size) { 0 })
            return
        }
        var s2 = 0
        val items = ArrayList<RoundingHelper>(durations.size)
        for (item in durations) {
            val index = s2++
            if (index < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }
            val i2 = (item as Number).toInt()
            val frc = i2.toFloat()
            // A total of 0 is handled above and never reaches this division.
            val exact = frc / total * 100.0f
            // The floor keeps the integer part, and the remainder decides who receives the missing
            // points.
            val rounded = Math.floor(exact.toDouble()).toFloat()
            val rh = RoundingHelper(
                exact - rounded,
                index,
                rounded.toInt(),
            )
            items.add(rh)
        }
        // Sort by difference order
        val sorted = items.sortedWith(RoundingDiffComparator())
        // Calculate current sum
        var sum = 0
        var _it = sorted
        var orig = _it.iterator()
        while (orig.hasNext()) {
            val element = orig.next()
            sum += element.output
        }
        // Add difference in order to match 100
        val limit = 100 - sum
        var i = 0; _it = sorted; orig = _it.iterator()
        while (orig.hasNext()) {
            val element = orig.next()
            if (i < limit) {
                element.output++
                i++
            }
        }
        // Restores the input order so each percentage lines up with its count.
        val resorted = sorted.sortedWith(InputIndexComparator())
        val items2 = ArrayList<Int>(resorted.size)
        for (item in resorted) {
            items2.add(item.output)
        }
        downstream.emit(items2)
    }
}
