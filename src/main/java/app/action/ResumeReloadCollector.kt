/*
 * Suspends until the first resume event, then restarts the effect job once. If the lifecycle flow
 * ends without a resume, nothing is restarted.
 */
package app.action

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull

internal class ResumeReloadCollector(
    private val viewModel: CardCollectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstOrNull = viewModel.lifecycleEvents.filter {
            it == Lifecycle.Event.ON_RESUME
        }.firstOrNull()
        if (firstOrNull != null) viewModel.ensureEffectJob()
    }
}
