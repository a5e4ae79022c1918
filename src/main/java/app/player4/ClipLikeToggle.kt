package app.player4

import activity.StorytellerClipEventLogger
import androidx.lifecycle.viewModelScope
import app.store.ClipCache
import app.story.state.BraneTraRepository
import com.torsano.Storyteller
import com.torsano.domain.entities.areClipLikesDisabled
import kotlinx.coroutines.launch

/**
 * Applies a like or unlike to the current clip. The repository and analytics work runs only when
 * clip likes are not disabled, but the UI state is updated in every case.
 */
internal class ClipLikeToggle(
    private val viewModel: ClipViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        if (!Storyteller.areClipLikesDisabled) {
            viewModel.viewModelScope.launch {
                // The id comes from the UI state flow rather than from viewModel.clip, which is
                // still used for the analytics fields.
                val clipId = viewModel.uiState.value.clip.id
                val clip = viewModel.clip
                val braneTra = viewModel.braneTra
                val clipAnalyticsManager = viewModel.clipAnalyticsManager
                if (isLiked) {
                    // A like adds the clip id to the user repository before the like event is
                    // logged.
                    viewModel.userRepository
                        .addTabs(setOf(clipId))
                    clipAnalyticsManager.onClipLiked(
                        clip,
                        clip.position,
                        braneTra.collection,
                        viewModel.searchParams,
                        braneTra.type,
                        viewModel.index,
                        clip.isSelected,
                        viewModel.isAudioEnabled(),
                        viewModel.extras,
                    )
                } else {
                    // These casts throw ClassCastException inside the coroutine if the repository
                    // or storage is a different implementation.
                    val repository = viewModel.clipsRepository.overlay as BraneTraRepository
                    val cache = repository.cache
                    val storage = cache.storage as ClipCache
                    // An unlike removes the id from the cached liked clip set (the one a like adds
                    // to); removing an absent id does nothing.
                    storage.recentIds.remove(clipId)
                    clipAnalyticsManager.onClipUnliked(
                        clip,
                        clip.position,
                        braneTra.collection,
                        viewModel.searchParams,
                        braneTra.type,
                        viewModel.index,
                        clip.isSelected,
                        viewModel.isAudioEnabled(),
                        viewModel.extras,
                    )
                }
            }
        }
        // Runs after the launch returns, so the UI state changes before the coroutine's work
        // completes.
        viewModel.uiState.update(
            ReduceActionsWithFlag(isLiked)
        )
    }
}
