package app.search.repository

import kotlinx.coroutines.flow.FlowCollector

class DomainResultFlowState {
    /**
     * Emits only the empty term, so a downstream filter lets it through and trending terms load
     * first.
     */
    suspend operator fun invoke(collector: FlowCollector<String>) {
        // Begin met een lege zoekterm
        collector.emit("")
    }
}
