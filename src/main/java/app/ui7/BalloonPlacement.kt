package app.ui7

import android.view.View

/**
 * Only anchor and align are required; offsets default to zero.
 */
data class BalloonPlacement(
    val anchor: View,
    val subAnchors: List<View> = emptyList(),
    val align: AdClickLambda,
    val xOff: Int = 0,
    val yOff: Int = 0,
    val type: BriefingContent = BriefingContent.ALIGNMENT, // Anchor type
)
