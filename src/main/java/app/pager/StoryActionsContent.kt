package app.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.playeractions.ActionItems
import app.ui.playeractions.ActionList
import app.ui.playeractions.ShareAction
import app.ui.playeractions.StoryPlayerAction
import app.ui.playeractions.SubtitleAction

/**
 * Builds the share and caption buttons for the player and draws them with the current theme.
 */
class StoryActionsContent(private val fragment: StoryFragment) {
    @Composable
    operator fun invoke() {
        val isCustomTheme = fragment.resolveTheme().settings.enabled
        val storyViewModel = fragment.storyViewModel
        val isShareEnabled = storyViewModel.isShareEnabled.collectAsState(false)
        val shareActions = remember { mutableStateOf<ShareAction?>(null) }
        // Keyed on theme and share flag, so a new ShareAction is created whenever either changes,
        // which makes the button recompose.
        LaunchedEffect(isCustomTheme, isShareEnabled.value) {
            shareActions.value = ShareAction(fragment, isShareEnabled)
        }
        // Null on the first composition until the effect runs, so the share slot is empty for one
        // frame.
        val shareAction = shareActions.value
        val isCaptionVisible = fragment.storyViewModel.isCaptionAvailable.collectAsState(false)
        var subtitleAction: SubtitleAction? = null
        // Caption state is only remembered while captions are available; when they go away it is
        // dropped, so the toggle starts off again later.
        if (isCaptionVisible.value) {
            // Rebuild the caption action whenever the lifecycle state changes
            val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
            val isCaptionOn = remember { mutableStateOf(false) }
            val subtitleActions = remember { mutableStateOf<SubtitleAction?>(null) }
            // A new SubtitleAction each time the toggle or lifecycle state changes makes the
            // button redraw with fresh state.
            LaunchedEffect(isCaptionOn.value, lifecycleState.value) {
                subtitleActions.value = SubtitleAction(fragment, isCaptionOn)
            }
            subtitleAction = subtitleActions.value
        }
        // Null entries stand for actions that are absent; ActionItems receives them as they are.
        val actions: kotlin.collections.List<StoryPlayerAction?> = listOf(shareAction, subtitleAction)
        val actionItems = ActionItems(actions)
        ActionList(actionItems, fragment.resolveTheme(), fragment.settingsTheme.value)
    }
}
