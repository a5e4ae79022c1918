package app.storyteller

import app.clip.BraneTraEntity
import app.branetra.BraneTraModel
import kotlinx.coroutines.flow.FlowCollector
import common.ContentHelper

/** Maps each emitted BraneTraEntity to a BraneTraModel and passes it on to [upstream]. */
internal class BraneTraMapper(
    private val upstream: FlowCollector<BraneTraModel?>,
) : FlowCollector<BraneTraEntity?> {
    override suspend fun emit(value: BraneTraEntity?) {
        // A null entity is passed on as a null model rather than dropped, so the collector still
        // sees every emission.
        val model = value?.let { ContentHelper.toSheetModel(it) }
        upstream.emit(model)
    }
}
