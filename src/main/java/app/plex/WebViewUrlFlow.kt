package app.plex

import app.plex.config.NorvoDor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WebViewUrlFlow(private val upstream: Flow<NorvoDor>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(WebViewUrlCollector(collector))
    }

    /**
     * Unchecked cast: each upstream value must be a NorvoDor, or emit throws ClassCastException.
     */
    class WebViewUrlCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as NorvoDor).also {
                downstream.emit(it.pageUrl)
            }
        }
    }
}
