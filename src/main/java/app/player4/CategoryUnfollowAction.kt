/*
 * Unfollows the clip's first category. It marks loading, starts the category coroutine, and tells
 * the host delegate unless settings say the follow came from storyteller. It then logs analytics,
 * resets the actions state and calls onComplete.
 */
package app.player4

import androidx.lifecycle.viewModelScope
import app.player.CategoryLoadCoroutine
import kotlinx.coroutines.launch
import com.torsano.Storyteller

internal class CategoryUnfollowAction(
    private val viewModel: ClipViewModel,
    private val onComplete: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        viewModel.updateLoadingState()
        val clip = viewModel.clip
        val clipCategory = clip.firstClipCategory
        // With no category, only the loading update, the state reset and onComplete happen.
        if (clipCategory != null) {
            // launch does not wait, so the delegate call and analytics below can run before the
            // coroutine finishes.
            viewModel.viewModelScope.launch {
                CategoryLoadCoroutine(viewModel, clipCategory).invoke(this)
            }
            val clipSource = viewModel.settingsProvider.settingsRepository.getSettings()
            val clipSourceType = clipSource.followFrom
            val isClipStorytellerContent = clipSourceType == "storyteller"
            if (!isClipStorytellerContent) {
                val delegate = Storyteller.storytellerDelegate
                // Passes false as the follow flag; when no delegate is set, nothing is sent.
                delegate?.categoryFollowActionTaken(clipCategory, false)
            }
            val clipId = clip.position
            val braneTra = viewModel.braneTra
            val clipSelectedPosition = braneTra.collection
            val seen = clip.isSelected
            val clipPlaying = viewModel.isAudioEnabled()
            val analytics = viewModel.clipAnalyticsManager
            val index = viewModel.index
            val searchParams = viewModel.searchParams
            val clipType = braneTra.type
            val extras = viewModel.extras
            analytics.onCategoryUnfollowed(clipCategory, clip, clipId, clipSelectedPosition, "On Clip", clipType, index, searchParams, seen, clipPlaying, extras)
        }
        // This runs on both paths; DefaultActionReducer keeps every field except the third, which
        // it clears.
        viewModel.uiState.update(DefaultActionReducer.DEFAULT)
        onComplete()
        return
    }
}
