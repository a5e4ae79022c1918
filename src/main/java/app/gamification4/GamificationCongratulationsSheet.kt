/*
 * Shows the congratulations bottom sheet with an emoji overlay and a full-screen confetti
 * animation. The congratulations view model supplies data, emoji, callbacks and throttled side
 * effects that lead to badges. The bottom sheet view model reports when its image has loaded, and
 * the confetti waits for that.
 */
package app.gamification4

import androidx.compose.foundation.layout.BoxScope
import app.gamification6.GamificationBottomSheet
import app.gamification6.GamificationBottomSheetViewModel
import app.ui.compose.collectThrottledSideEffect
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import ui.theme.AppThemeDefaults
import com.lanvora.content.R
import app.gamification6.GamificationBottomViewState
import org.orbitmvi.orbit.OrbitContainerHost

@Composable
private fun BoxScope.EmojiOverlay(emoji: String?, modifier: Modifier = Modifier) {
    // Draws nothing when emoji is null; otherwise centres it inside the surrounding Box.
    emoji?.let {
        Text(
            text = it,
            modifier = modifier
                .align(Alignment.Center)
                .padding(start = 15.dp, bottom = 10.dp)
                .graphicsLayer(rotationZ = 0f),
            style = AppThemeDefaults.theme
        )
    }
}

@Composable
fun GamificationCongratulationsSheet(
    navigateToBadges: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: GamificationCongratulationsViewModel = hiltViewModel()
) {
    val containerState by viewModel.container.stateFlow.collectAsStateWithLifecycle()

    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.confetti))
    // This instance is created here and passed into GamificationBottomSheet, so the same object's
    // state can be read below for the confetti condition.
    val bottomSheetViewModel: GamificationBottomSheetViewModel = hiltViewModel()

    GamificationBottomSheet(
        data = containerState.data,
        callbacks = viewModel,
        111.dp,
        78.dp,
        modifier = modifier,
        trailingContent = {
            EmojiOverlay(
                emoji = containerState.emoji,
            )
        },
        bottomPadding = 0.dp,
        skipPartiallyExpanded = true,
        onAction = viewModel::onDismissed,
        viewModel = bottomSheetViewModel
    )

    // The view model is cast to reach its Orbit container directly; its state supplies
    // isImageLoaded for the confetti check.
    val bottomSheetState by (bottomSheetViewModel as OrbitContainerHost<GamificationBottomViewState, GamificationBottomViewState, Any>).container.stateFlow.collectAsStateWithLifecycle()

    // Confetti plays only when the data asks to show and the sheet's image has loaded; if either
    // is false, the animation is left out of composition.
    if (containerState.data.shouldShow && bottomSheetState.isImageLoaded) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxSize()
        )
    }

    // Only the GamificationDefaults.INSTANCE side effect is handled; the when ignores any other
    // value.
    viewModel.collectThrottledSideEffect {
        when (it) {
            GamificationDefaults.INSTANCE -> navigateToBadges()
        }
    }
}
