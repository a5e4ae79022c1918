/*
 * On each layout pass, measures how far an element's center lies from the host view's center. It
 * reports the new distance under its key only once the distance has moved by at least 10 from the
 * last reported value.
 */
package app.action

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.abs
import kotlin.math.sqrt
import androidx.compose.ui.layout.boundsInRoot

internal class DistanceFromCenterLambda(
    val view: View,
    val distanceState: MutableState<Float?>,
    val onDistanceChanged: Function2<String, Float, Unit>,
    val key: String
) : Function1<LayoutCoordinates, Unit> {

    override operator fun invoke(p1: LayoutCoordinates) {
        val rect3 = p1.boundsInRoot()
        // Offset of the element's center from the view's center
        val dx = (rect3.right - rect3.left) / 2f + rect3.left - (view.width / 2.0f)
        val dy = (rect3.bottom - rect3.top) / 2f + rect3.top - (view.height / 2.0f)
        // Example: a center offset of (30, 40) gives a distance of 50.
        val distance = sqrt(dy * dy + dx * dx)
        // The first measurement always reports. After that, 50 to 58 is skipped but 50 to 60
        // reports, because the stored value changes only when a report is made.
        if (distanceState.value == null || abs(distanceState.value!! - distance) >= 10f) {
            distanceState.value = distance
            onDistanceChanged(key, distance)
        }
    }
}
