package app.action

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull

internal class ResumeReloadCollector(
    private val viewModel: CardCollectionViewModel,
) {
    private suspend fun invokeSuspend() {
        // Only the first ON_RESUME matters; collection stops there, and a flow that ends without
        // one triggers nothing.
        val firstOrNull = viewModel.lifecycleEvents.filter {
            it == Lifecycle.Event.ON_RESUME
        }.firstOrNull()
        if (firstOrNull != null) viewModel.ensureEffectJob()
    }
}
