/*
 * Wraps an upstream string flow and forwards only values that are empty or at least three
 * characters long, dropping one- and two-character strings.
 */
package app.search.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredSearchFlow(
    private val upstream: Flow<String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Emit als de tekst leeg is of minstens 3 tekens heeft
                if (value == "" || value.length >= 3) {
                    // Forwarding suspends until the downstream collector finishes with the value.
                    collector.emit(value)
                }
            }
        })
    }
}
