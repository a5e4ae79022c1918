/*
 * Modifier transform that draws a 4 dp circular border in the stored ARGB color int, four times
 * the icon variant's width; invoking it while that value is null throws IllegalArgumentException.
 */
package app.ui.tiles

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Adds a circular border in the given color around the label.
 */
class ConditionalLabelModifier(
    private val value: Int?
) : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        val overlayColor = value ?: throw IllegalArgumentException("Required value was null.")
        return modifier.border(4.dp, Color(overlayColor), CircleShape)
    }
}
