/*
 * Immutable description of where a Balloon popup goes. It holds the main anchor view, optional
 * extra anchors, alignment, x and y offsets defaulting to zero, and a placement type defaulting to
 * ALIGNMENT.
 */
package app.ui7

import android.view.View
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.PlacementType
import com.skydoves.balloon.annotations.InternalBalloonApi

@OptIn(InternalBalloonApi::class)
data class BalloonPlacement(
    val anchor: View,
    val subAnchors: List<View> = emptyList(),
    val align: BalloonAlign,
    val xOff: Int = 0,
    val yOff: Int = 0,
    val type: PlacementType = PlacementType.ALIGNMENT, // Anchor type
)
