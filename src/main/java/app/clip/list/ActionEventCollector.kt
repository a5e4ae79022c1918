/*
 * Subscribes to the StrategyChannelHolder's channel and routes every emitted Strategy to a new
 * ActionFlowCollector built from the same constructor values. Collecting a SharedFlow never
 * completes normally, so invoke keeps the calling coroutine suspended until that coroutine is
 * cancelled.
 */
package app.clip.list

import clip.navigation.ActionResultCallback
import pager.ClipPager
import app.clip.tabs.DispatchLambda2
import app.branetra.ClipKey
import app.branetra.BraneTraModel
import app.clip.analytics.ClipTrackingState
import audio.focus.StrategyChannelHolder
import audio.focus.Strategy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.compose.runtime.MutableState

internal class ActionEventCollector(
    private val channelHolder: StrategyChannelHolder,
    private val disableAutoSwipe: Boolean,
    private val requestAutoSwipe: DispatchLambda2,
    private val clipUiStateKey: ClipKey,
    private val braneTraStateHolder: BraneTraModel,
    private val clipPager: ClipPager,
    private val reloadAction: (() -> Unit)?,
    private val handleLottieRendering: ActionResultCallback,
    private val clipTrackingState: ClipTrackingState,
    private val uiState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        (channelHolder.channel as MutableSharedFlow<Strategy>)
            .asSharedFlow()
            .collect(
                ActionFlowCollector(
                    disableAutoSwipe,
                    requestAutoSwipe,
                    clipUiStateKey,
                    braneTraStateHolder,
                    clipPager,
                    reloadAction,
                    handleLottieRendering,
                    clipTrackingState,
                    uiState,
                ),
            )
    }
}
