package app.configuration.repository

import app.feed6.NavigationBarModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow transformer that emits the default navigation bar model when the upstream value
 * is null or has no items.
 */
class AddDefaultsFlow(
    val upstream: Flow<NavigationBarModel?>
) : Flow<NavigationBarModel?> {

    /**
     * Each collect call starts a fresh collection of upstream, so every collector gets its own
     * wrapper and sees every upstream value.
     */
    override suspend fun collect(collector: FlowCollector<NavigationBarModel?>) {
        upstream.collect(AddDefaultsCollector(collector))
    }

    class AddDefaultsCollector(
        val collector: FlowCollector<NavigationBarModel?>
    ) : FlowCollector<NavigationBarModel?> {

        override suspend fun emit(value: NavigationBarModel?) {
            // A present model with zero items is treated the same as null, so downstream never
            // receives an empty bar.
            val result = if (value == null || value.items.isEmpty()) {
                NavigationBarModel.DEFAULT
            } else {
                value
            }
            collector.emit(result)
        }
    }
}
