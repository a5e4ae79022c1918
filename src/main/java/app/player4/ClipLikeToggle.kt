package app.player4

import activity.StorytellerClipEventLogger
import androidx.lifecycle.viewModelScope
import app.clip.cache.ClipCache
import app.clip.feed.ClipCacheStore
import app.story.state.BraneTraRepository
import com.torsano.Storyteller
import com.torsano.domain.entities.SdkStatus
import kotlinx.coroutines.launch

/**
 * Applies a like or unlike to the current clip. The repository and analytics work runs only when
 * the SDK is not ready, but the UI state is updated in every case.
 */
internal class ClipLikeToggle(
    private val viewModel: ClipViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        if (!SdkStatus.isReady(Storyteller)) {
            viewModel.viewModelScope.launch {
                // The id comes from the UI state flow rather than from viewModel.clip, which is
                // still used for the analytics fields.
                val clipId = viewModel.uiStateFlow.value.clip.id
                val clip = viewModel.clip
                val braneTra = viewModel.braneTra
                val clipAnalyticsManager = viewModel.clipAnalyticsManager
                if (isLiked) {
                    // A like adds the clip id to the user repository before the like event is
                    // logged.
                    viewModel.userRepository
                        .addTabs(setOf(clipId))
                    clipAnalyticsManager.onClipLiked(
                        clip = clip,
                        method = clip.position,
                        collection = braneTra.collection,
                        searchParams = viewModel.searchParams,
                        widgetType = braneTra.type,
                        position = viewModel.index,
                        isSelected = clip.isSelected,
                        isAudioEnabled = viewModel.isAudioEnabled(),
                        extras = viewModel.extras,
                    )
                } else {
                    // These casts throw ClassCastException inside the coroutine if the repository,
                    // cache or storage is a different implementation.
                    val repository = viewModel.clipsRepository.braneTraRepository as BraneTraRepository
                    val cache = repository.cache as ClipCacheStore
                    val storage = cache.storage as ClipCache
                    // An unlike removes the id from the cached viewed clip set; removing an absent
                    // id does nothing.
                    storage.viewedClipIds.remove(clipId)
                    clipAnalyticsManager.onClipUnliked(
                        clip = clip,
                        method = clip.position,
                        collection = braneTra.collection,
                        searchParams = viewModel.searchParams,
                        widgetType = braneTra.type,
                        position = viewModel.index,
                        isSelected = clip.isSelected,
                        isAudioEnabled = viewModel.isAudioEnabled(),
                        extras = viewModel.extras,
                    )
                }
            }
        }
        // Runs after the launch returns, so the UI state changes before the coroutine's work
        // completes.
        viewModel.uiState.updateAndGet(
            ReduceActionsWithFlag(value = isLiked)
        )
    }
}
