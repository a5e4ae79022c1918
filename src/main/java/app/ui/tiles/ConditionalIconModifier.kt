/*
 * Modifier transform that draws a 1 dp circular border in the stored color int, read as ARGB by
 * Color(Int); invoking it while that value is null throws IllegalArgumentException instead.
 */
package app.ui.tiles

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Adds a thin circular border in the given color.
 */
class ConditionalIconModifier(
    private val value: Int?
) : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        val overlayColor = value
            ?: throw IllegalArgumentException("Required value was null.")
        return modifier.border(1.dp, Color(overlayColor), CircleShape)
    }
}
