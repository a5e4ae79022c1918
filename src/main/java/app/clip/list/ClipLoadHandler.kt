/*
 * Reacts to a new current clip in the list. It stores the clip in the view model's UI state,
 * passes it to the tab selection handler, reports through onPreNavigate whether the list is still
 * empty, and rebuilds the ClipEventData held in ClipTrackingState. These steps run in that order
 * on every call; for a null clip the call stops after the empty-list report.
 */
package app.clip.list

import app.branetra.ClipKey
import app.branetra.ClipModel
import app.search.CategoryModel
import app.search.SearchArgsProvider
import app.player.MultiValueProvider
import app.clip.analytics.ClipEventData
import app.clip.analytics.ClipTrackingState
import app.clip.tabs.TabSelectionHandler
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal class ClipLoadHandler(
    private val viewModelState: ClipViewModel,
    private val trackingConfig: TabSelectionHandler,
    private val onPreNavigate: (isLoading: Boolean) -> Unit,
    private val clipTrackingState: ClipTrackingState,
    private val clipUiStateKey: ClipKey,
    private val estimatedPriceUpdater: CategoryModel?,
    private val uiState: State<ClipListState>,
) : (ClipModel?) -> Unit {

    override fun invoke(clip: ClipModel?) {
        viewModelState._uiState.update { state -> state.copy(currentClip = clip) }
        trackingConfig(clip)
        // Passes true when braneTra is null or its clip list is empty, and false once braneTra
        // holds at least one clip.
        onPreNavigate(uiState.value.braneTra == null || uiState.value.braneTra?.clips.isNullOrEmpty() == true)
        if (clip != null) {
            // A non-null clip is taken to mean braneTra is present, and its clip count becomes
            // totalClips in the event data.
            val clipsCount = uiState.value.braneTra!!.clips.size
            val isMuted = uiState.value.isMuted
            val adsStateProvider = SearchArgsProvider(1, viewModelState)
            val viewStateProvider = MultiValueProvider(viewModelState, 1)
            // Clips without an id get no load state; the providers are only set when one is created
            clipTrackingState.eventData = if (clip.id.isEmpty()) {
                null
            } else {
                clipTrackingState.adsState = adsStateProvider
                clipTrackingState.viewState = viewStateProvider
                ClipEventData(
                    totalClips = clipsCount,
                    clipKey = clipUiStateKey,
                    clipModel = clip,
                    searchInput = estimatedPriceUpdater,
                    context = clipTrackingState.clipsById,
                    isMuted = isMuted,
                )
            }
        }
    }
}
