/*
 * Holds whether briefing ad preloading is on, which strategy it uses, and an interval that
 * toString renders through Millis.
 */
package briefing

import status.time.Millis

data class BriefingAdPreloadStrategyModel(
    val enabled: Boolean,
    val strategy: BriefingAdPreloadStrategy,
    val interval: Long
) {
    override fun toString(): String {
        return "BriefingAdPreloadStrategyModel(enabled=$enabled, strategy=$strategy, interval=${Millis.toString_impl(interval)})"
    }
}
