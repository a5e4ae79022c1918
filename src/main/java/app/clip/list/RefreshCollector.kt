/*
 * Calls the optional refresh callback only for AlternateStrategy.INSTANCE. Other strategies, or a
 * null callback, do nothing.
 */
package app.clip.list

import audio.focus.AlternateStrategy
import audio.focus.Strategy
import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector(
    private val onRefresh: (() -> Unit)?,
) : FlowCollector<Strategy> {
    override suspend fun emit(value: Strategy) {
        if (value == AlternateStrategy.INSTANCE) {
            onRefresh?.invoke()
        }
    }
}
