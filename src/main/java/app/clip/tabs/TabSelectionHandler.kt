/*
 * Reacts to a newly selected clip, or to none. It clears ad state when the clip id changes and
 * atomically stores the clip in the view model. It then reports the id and, for a clip, its
 * category with the current visible total. Last, it picks the swipe reaction from whether the
 * first category can be followed.
 */
package app.clip.tabs

import androidx.compose.runtime.MutableState
import app.branetra.ClipModel
import app.retry.SwipeDismissState
import app.retry.SwipeReactionType

class TabSelectionHandler(
    private val viewModel: ClipTabsViewModel,
    private val onTabChanged: (String) -> Unit,
    private val reactionHolder: SwipeDismissState,
    private val onCategorySelected: (ClipModel, Int) -> Unit,
    private val selectedTabState: MutableState<ClipTabsState>
) : (ClipModel?) -> Unit {
    override fun invoke(clip: ClipModel?) {
        // Two null ids count as equal, so going from no clip to no clip keeps the ad state.
        if (clip?.id != viewModel.uiState.value.currentClip?.id) {
            viewModel.resetAdState()
            viewModel.adButtonTapped = false
        }
        // The loop retries until no concurrent update slips in between reading and writing the
        // state.
        while (true) {
            val oldState = viewModel.uiState.value
            val newValue = oldState.copy(
                currentClip = clip
            )
            if (viewModel.uiState.compareAndSet(oldState, newValue)) {
                break
            }
        }
        // With no clip, an empty id is reported.
        onTabChanged(clip?.id ?: "")
        if (clip != null) {
            // The count falls back to 0 when the selected tab has no model.
            val currentVisibleCount = selectedTabState.value.braneTraModel?.total ?: 0
            onCategorySelected(clip, currentVisibleCount)
        }
        val firstClipCategory = clip?.firstClipCategory
        // Only a clip whose first category exists and is followable triggers an action. Every
        // other case, null clip included, opens a screen.
        val reactionType = if (clip != null && firstClipCategory != null && firstClipCategory.isFollowableEnabled()) {
            SwipeReactionType.TriggerAction
        } else {
            SwipeReactionType.OpenScreen
        }
        reactionHolder.setReactionType(reactionType)
    }
}
