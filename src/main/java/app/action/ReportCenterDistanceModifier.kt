/*
 * Modifier that reports how far a card's vertical center sits from the middle of the host view,
 * and calls onReport when the card leaves composition.
 */
package app.action

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlin.math.abs

fun Modifier.reportCenterDistance(
    cardId: String,
    onReport: (String) -> Unit,
    onMeasured: (String, Float) -> Unit,
): Modifier = composed {
    val view = LocalView.current
    // Kept per card id so repeated layout passes at the same position do not report again; the
    // null start ensures the first measurement is always reported.
    val lastDistance = remember(cardId) { mutableStateOf<Float?>(null) }

    // Drops the card's entry once it leaves the composition
    DisposableEffect(cardId) {
        onDispose { onReport(cardId) }
    }

    onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInWindow()
        // Example: with a view height of 2000 and a card center at y=700, the distance is 300 px,
        // the same whether the card is above or below the middle.
        val distance = abs(bounds.center.y - view.height / 2f)
        if (lastDistance.value != distance) {
            lastDistance.value = distance
            onMeasured(cardId, distance)
        }
    }
}
