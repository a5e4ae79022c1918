/*
 * Runs when the clip screen starts: if the Storyteller SDK reports it is not initialized, the view
 * model's UI state is first updated through FeedItemUpdater, and clip loading is then launched in
 * viewModelScope in every case.
 */
package app.player4

import androidx.lifecycle.viewModelScope
import com.torsano.Storyteller
import com.torsano.domain.entities.SdkStatus
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch
import app.action.CardLambda

internal class ClipScreenInitAction(val viewModel: ClipViewModel) : Function0<Unit> {
    override fun invoke() {
        val isModelReady = SdkStatus.isInitialized(Storyteller)
        if (!isModelReady) {
            FeedItemUpdater.update(viewModel.uiState, CardLambda(viewModel, 3))
        }
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.loadClips() }
    }
}
