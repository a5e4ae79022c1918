/*
 * Builds the overscroll stretch effect from two parts that share one Animatable offset.
 * StretchNestedScrollConnection writes the offset from drag and fling events, and
 * StretchGraphicsLayer reads it to translate and scale the content. When disabled, the modifier
 * passes through unchanged.
 */
package ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * A modifier that, when enabled, applies the custom nested scrolling
 * stretch and spring elastic effects.
 */
internal class SinglePageStretchModifier(
    private val enabled: Boolean,
    private val orientation: Orientation
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // Returning before the remember calls drops the remembered offset whenever enabled turns
        // false, so re-enabling starts again from 0.
        if (!enabled) return modifier
        val coroutineScope = rememberCoroutineScope()
        val offsetAnimatable = remember { Animatable(initialValue = 0f) }
        val density = LocalDensity.current
        // The offset may travel at most 200 dp either way; at density 2.0 that is 400 px.
        val maxOffset = with(density) { 200.dp.toPx() }
        // Remembered with no keys, so the connection keeps the orientation and maxOffset from its
        // first composition, while the graphics layer below is rebuilt on each composition.
        val scrollConnection = remember { StretchNestedScrollConnection(orientation = orientation, offsetAnimatable = offsetAnimatable, maxOffset = maxOffset, scope = coroutineScope) }
        return modifier.nestedScroll(connection = scrollConnection).graphicsLayer(block = StretchGraphicsLayer(offsetAnimatable = offsetAnimatable, maxOffset = maxOffset, orientation = orientation))
    }
}
