/*
 * Composable entry point that passes its twelve constructor values, in declaration order, to
 * BraneTraRenderer.reloadStateEffects. The effects are set up wherever this handler is invoked in
 * composition.
 */
package app.clip.list

import androidx.compose.runtime.Composable
import clip.navigation.ActionResultCallback
import app.clip.pager.ClipPager
import app.clip.tabs.DispatchLambda2
import app.branetra.ClipKey
import app.branetra.BraneTraModel
import app.clip.analytics.ClipTrackingState
import audio.focus.StrategyChannelHolder
import app.clip.list.BraneTraRenderer

class ScreenComposeHandler(
    private val disableAutoSwipe: Boolean,
    private val requestAutoSwipe: StrategyChannelHolder,
    private val clipUiStateKey: ClipKey,
    private val braneTraStateHolder: BraneTraModel,
    private val clipPager: ClipPager,
    private val clipTrackingState: ClipTrackingState,
    private val adViewController: OnOpenedReasonChanged,
    private val reloadAction: (() -> Unit)?,
    private val onLottieSwipeRequest: ActionResultCallback,
    private val instanceKey: OpenClipHandler,
    private val viewedState: Boolean,
    private val isPoolingEnabled: DispatchLambda2,
) {

    @Composable
    operator fun invoke() {
        // The argument order must match the parameters of reloadStateEffects. Reordering
        // same-typed values, such as the Booleans disableAutoSwipe and viewedState, would still
        // compile but would swap their meaning.
        BraneTraRenderer.reloadStateEffects(
            disableAutoSwipe,
            requestAutoSwipe,
            clipUiStateKey,
            braneTraStateHolder,
            clipPager,
            clipTrackingState,
            adViewController,
            reloadAction,
            onLottieSwipeRequest,
            instanceKey,
            viewedState,
            isPoolingEnabled,
        )
    }
}
