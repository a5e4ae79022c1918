package app.action

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.abs
import kotlin.math.sqrt

internal class DistanceFromCenterLambda(
    val view: View,
    val distanceState: MutableState<Float?>,
    val onDistanceChanged: Function2<String, Float, Unit>,
    val key: String
) : Function1<LayoutCoordinates, Unit> {

    override operator fun invoke(p1: LayoutCoordinates) {
        val rect3 = N0.v_2.b(p1)
        // Offset of the element's center from the view's center
        val dx = (rect3.c - rect3.a) / 2f + rect3.a - (view.width / 2.0f)
        val dy = (rect3.d - rect3.b) / 2f + rect3.b - (view.height / 2.0f)
        val distance = sqrt(dy * dy + dx * dx)
        // Updates only on the first reading or a change of 10 px or more, e.g. 100 to 108 is
        // ignored and 100 to 112 is sent.
        if (distanceState.value == null || abs(distanceState.value!! - distance) >= 10f) {
            distanceState.value = distance
            onDistanceChanged(key, distance)
        }
    }
}
