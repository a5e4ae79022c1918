/*
 * Composes the player's action row from two optional actions, share then subtitle, and renders
 * them with ActionList using the resolved theme and the settings theme. The share action exists
 * only while the theme shows the share button and the share flow reports true, and its click calls
 * onShareRequested(false). The subtitle action is composed only while the active page has a
 * non-blank subtitle URL, and ThemeDrawableSwitcher fills it in.
 */
package app.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.map
import app.ui.playeractions.ActionList
import app.ui.playeractions.ShareAction
import app.ui.playeractions.StoryPlayerAction
import app.ui.playeractions.StoryPlayerActions
import app.ui.playeractions.SubtitleAction

class StoryActionsContent(private val fragment: StoryFragment) {
    @Composable
    operator fun invoke() {
        val isCustomTheme = fragment.resolveTheme().player.shouldShowShareButton
        val storyViewModel = fragment.storyViewModel
        val isShareEnabled = storyViewModel.shareEnabledFlow.collectAsState(false)
        val shareActions = remember { mutableStateOf<ShareAction?>(null) }
        LaunchedEffect(isCustomTheme, isShareEnabled.value) {
            // Both inputs are LaunchedEffect keys, so, for example, the share flow turning false
            // rebuilds this value as null.
            shareActions.value = if (isCustomTheme && isShareEnabled.value) {
                ShareAction(fragment.resolveTheme().player.iconsTheme.shareIcon) { storyViewModel.onShareRequested(false) }
            } else null
        }
        val shareAction = shareActions.value
        val isCaptionVisible = remember { fragment.storyViewModel.storyPageState.activePage.map { it.subtitleUrl.isNotBlank() } }.collectAsState(false)
        var subtitleAction: SubtitleAction? = null
        if (isCaptionVisible.value) {
            // Rebuild the caption action whenever the lifecycle state changes
            val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
            // These remembered states live inside the if, so they are discarded when captions
            // become unavailable and start again from false and null when captions return.
            val isCaptionOn = remember { mutableStateOf(false) }
            val subtitleActions = remember { mutableStateOf<SubtitleAction?>(null) }
            LaunchedEffect(isCaptionOn.value, lifecycleState.value) {
                ThemeDrawableSwitcher(fragment, isCaptionOn, subtitleActions, null).invokeSuspend(Unit)
            }
            subtitleAction = subtitleActions.value
        }
        // Null entries stand for actions that are absent; StoryPlayerActions receives them as they are.
        val actions: kotlin.collections.List<StoryPlayerAction?> = listOf(shareAction, subtitleAction)
        val actionItems = StoryPlayerActions(ArrayList(actions))
        ActionList(actionItems, fragment.resolveTheme(), fragment.settingsTheme)
    }
}
