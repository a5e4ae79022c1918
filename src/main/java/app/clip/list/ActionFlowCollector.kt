/*
 * Decides what each Strategy emitted to the clip list does: request an auto swipe, mark the tab as
 * loaded, reload, or start the Lottie rendering and mark tracking closed. The branches are checked
 * in order, and exactly one runs for each value.
 */
package app.clip.list

import clip.navigation.ActionResultCallback
import pager.ClipPager
import app.clip.tabs.DispatchLambda2
import app.branetra.ClipKey
import app.branetra.BraneTraModel
import app.clip.analytics.ClipTrackingState
import audio.focus.AlternateStrategy
import audio.focus.DefaultStrategy
import audio.focus.Strategy
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState

internal class ActionFlowCollector(
    private val disableAutoSwipe: Boolean,
    private val requestAutoSwipe: DispatchLambda2,
    private val clipUiStateKey: ClipKey,
    private val braneTraStateHolder: BraneTraModel,
    private val clipPager: ClipPager,
    private val reloadAction: (() -> Unit)?,
    private val handleLottieRendering: ActionResultCallback,
    private val clipTrackingState: ClipTrackingState,
    private val isTabLoaded: MutableState<Boolean>,
) : FlowCollector<Strategy> {

    override suspend fun emit(value: Strategy) {
        if (disableAutoSwipe && value == AlternateStrategy.INSTANCE) {
            requestAutoSwipe()
        } else if (clipUiStateKey.type is ClipKey.ClipType.FollowingType && braneTraStateHolder.clips[clipPager.currentIndex()].position == 1) {
            if (value == DefaultStrategy.INSTANCE) {
                isTabLoaded.value = true
            } else {
                reloadAction?.invoke()
            }
        } else if (clipUiStateKey.categoryId == null) {
            isTabLoaded.value = true
        } else {
            // This branch is reached for a list that has a categoryId and is neither
            // swipe-disabled with AlternateStrategy nor a Following list at position 1.
            handleLottieRendering(true)
            clipTrackingState.closedState.value = true
        }
    }
}
