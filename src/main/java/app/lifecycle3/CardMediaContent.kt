package app.lifecycle3

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.CardUiModel
import app.player3.PlayerProvider

@Composable
fun CardMediaContent(
    slot: CardUiModel,
    exoPlayerFactory: PlayerProvider,
    modifier: Modifier,
    sections: Boolean,
    onEnd: (CardUiModel) -> Unit,
) {
    // Fills the available width of the modifier before the aspect ratio is applied.
    val qaspectRatio = modifier.fillMaxWidth(1.0f)
    // Width-to-height ratio, picked by the ordinal of the card's aspect ratio
    val ratio_1 = when (slot.aspectRatio.ordinal) {
        // Ratios are width over height, for example 0.5625 is 9 by 16 and 1.7777778 is 16 by 9.
        0 -> 1.0f
        1 -> 0.6666667f
        2 -> 0.8f
        3 -> 0.5625f
        4 -> 1.7777778f
        // Adding an aspect ratio constant without a branch here makes this call throw.
        5 -> 4.0f
        else -> throw NoWhenBranchMatchedException()
    }

    // The card's image, or its video, which plays while [sections] (the card nearest the centre) holds.
    androidx.compose.material3.Surface(qaspectRatio.aspectRatio(ratio_1)) {
        CardMediaContentComposable(exoPlayerFactory, onEnd, slot)(sections)
    }
}
