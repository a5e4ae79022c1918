package app.lifecycle3

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.action.CardUiModel
import app.player3.PlayerProvider

fun CardMediaContent(
    slot: CardUiModel,
    exoPlayerFactory: PlayerProvider,
    modifier: Modifier?,
    sections: Boolean,
    onEnd: Function1<Any?, Unit>?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    // The same key is passed to the trace marker below, so the two must stay equal.
    var type = composer!!.startRestartGroup(-917729774)
    if (androidx.compose.runtime.isTraceInProgress()) {
        androidx.compose.runtime.traceEventStart(
            -917729774,
            changed,
            -1,
            "com.torsano.ui.compose.components.cards.cardcontent.CardMediaContent (CardMediaContent.kt:21)"
        )
    }
    // Fills the available width of the modifier before the aspect ratio is applied.
    val qaspectRatio = modifier!!.fillMaxWidth(1.0f)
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

    androidx.compose.material3.Surface(
        qaspectRatio.aspectRatio(ratio_1),
        null,
        0L,
        0L,
        0.0f,
        0.0f,
        null,
        androidx.compose.runtime.internal.composableLambda(
            type,
            807278167,
            true,
            PlayerLambda(changed, slot, exoPlayerFactory, onEnd, sections)
        ),
        type,
        12582912,
        126
    )
    if (androidx.compose.runtime.isTraceInProgress()) {
        androidx.compose.runtime.traceEventEnd()
    }
    // A null scope means nothing can restart this call, so no restart lambda is stored.
    val scope = type.endRestartGroup() ?: return
    scope.updateScope(CardMediaContentLambda(slot, exoPlayerFactory, modifier, sections, onEnd, changed))
}
